/*
 * A marker annotation with no elements, kept at runtime so it can be found by reflection on
 * methods.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)//can use in method only.

public @interface Auditable {

}
