/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.telbevo.saas.common.message.authentication;

public class GetUserCredentialsResponseMessage
{

}
