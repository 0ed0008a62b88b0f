/*
 * Has no fields or methods, so its instances carry no state.
 */
package com.telbevo.saas.common;

public class RefreshSessionOptionalParam
{
}
