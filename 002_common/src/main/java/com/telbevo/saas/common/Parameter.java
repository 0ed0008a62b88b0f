/*
 * Names three parameter kinds: body, version and metadata.
 */
package com.telbevo.saas.common;

public enum Parameter {
	BODY,
	VERSION,
	METADATA;
}
