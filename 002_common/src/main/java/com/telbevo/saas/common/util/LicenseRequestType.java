/*
 * Numbers the license request types 0 to 12 in declaration order; unlike the other code enums
 * here, the number is read through getValue.
 */
package com.telbevo.saas.common.util;

public enum LicenseRequestType {
	CLOUD(0), TEMP_USERCENTRIC(1), DETACH_USERCENTRIC(2), ONPREMISE(3), DETACH_SERVER_MODE(4), TEMP_NEW(5), TEMP_UPDATE(6),
	TEMP_REFRESH(7), TEMP_CLEAN(8), DETACH_NEW(9), DETACH_UPDATE(10), DETACH_CANCLE(11), DETACH_CLEAN(12);

	private int code = 0;
	private LicenseRequestType(int code){
		this.code = code;
	}
	public int getValue(){
		return code;
	}
}
