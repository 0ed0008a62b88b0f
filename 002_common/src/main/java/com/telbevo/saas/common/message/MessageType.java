package com.telbevo.saas.common.message;

/**
 * Constants come in request/response pairs after BASE_MESSAGE, and each message class passes its
 * own constant to the Message constructor. Renaming a constant changes its name(), and inserting
 * or moving one shifts the ordinal() of every later constant, so both ends of an exchange need the
 * same enum.
 */
public enum MessageType {
	/**
	 * BASE_MESSAGE has no paired response constant.
	 */
	BASE_MESSAGE,
    // Get Authorization request message
    GET_AUTHORIZATION_REQUEST_MESSAGE,
    // Get Authorization response message
    GET_AUTHORIZATION_RESPONSE_MESSAGE,
    // Release Authorization request message
    RELEASE_AUTHORIZATION_REQUEST_MESSAGE,
    // Release Authorization response message
    RELEASE_AUTHORIZATION_RESPONSE_MESSAGE,
    // Usage Log request message
    USAGE_LOG_REQUEST_MESSAGE,
    // Usage Log response message
    USAGE_LOG_RESPONSE_MESSAGE,
    // Register Node request message
    REGISTER_NODE_REQUEST_MESSAGE,
    // Register Node response message
    REGISTER_NODE_RESPONSE_MESSAGE,
    // Node Support Node request message
    SUPPORTED_NODE_REQUEST_MESSAGE,
    // Node Support Node response message
    SUPPORTED_NODE_RESPONSE_MESSAGE,
    // Node reg refresh request message
    REFRESH_REG_REQUEST_MESSAGE,
    // Node reg refresh response message
    REFRESH_REG_RESPONSE_MESSAGE,
    // De-register Node request message
    DEREG_NODE_REQUEST_MESSAGE,
    // De-register Node response message
    DEREG_NODE_RESPONSE_MESSAGE,
    // Get Info request message
    GET_INFO_REQUEST_MESSAGE,
    // Get Info response message
    GET_INFO_RESPONSE_MESSAGE,
    // Container resync request message
    RESYNC_REQUEST_MESSAGE,
    // Container resync response message
    RESYNC_RESPONSE_MESSAGE,
    // Container delete request message
    DELETE_REQUEST_MESSAGE,
    // Container delete response message
    DELETE_RESPONSE_MESSAGE,
    // Refresh Session request message
    REFRESH_SESSION_REQUEST_MESSAGE,
    // Refresh Session response message
    REFRESH_SESSION_RESPONSE_MESSAGE,
    // Usage Notification Info request message
    USAGE_NOTIFICATION_INFO_REQUEST_MESSAGE,
    // Usage Notification Info response message
    USAGE_NOTIFICATION_INFO_RESPONSE_MESSAGE,
    // MetaData request message
    METADATA_REQUEST_MESSAGE,
    // MetaData response message
    METADATA_RESPONSE_MESSAGE,
    // Get Identity request message
    GET_IDENTITY_REQUEST_MESSAGE,
    // Get Identity response message
    GET_IDENTITY_RESPONSE_MESSAGE,
    // Authenticate User request message
    AUTHENTICATE_USER_REQUEST_MESSAGE,
    // Authenticate User response message
    AUTHENTICATE_USER_RESPONSE_MESSAGE,
}
