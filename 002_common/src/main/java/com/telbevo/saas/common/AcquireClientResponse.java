/*
 * Empty class with no fields or methods; an instance holds no data.
 */
package com.telbevo.saas.common;

public class AcquireClientResponse { 

}
