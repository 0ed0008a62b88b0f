package com.telbevo.saas.common.message;

//Types of operations a usage log request message can describe.
public enum UsageLogMessageTypes {
    
    /**
     * Reordering these constants changes ordinal(), and renaming one changes name().
     */
    GET_AUTHORIZATION,
    RELEASE_AUTHORIZATION,
    REFRESH_SESSION
    
}
