/*
 * Holds one MessageSigningInformation per thread. set stores it for the calling thread, get reads
 * it back (null if never set), and unset clears it.
 */
package com.telbevo.saas.provisioning.wsintegrator.connection;

import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningInformation;

public class ThreadLocalContext {

	
	static final ThreadLocal<MessageSigningInformation> threadLocal = new ThreadLocal<MessageSigningInformation>();
	
	public static void set(MessageSigningInformation messageSigingInfo){
		threadLocal.set(messageSigingInfo);
	}
	
	public static void unset(){
		// Pooled threads keep thread-local values between tasks, so unset stops the next task from
		// reusing old signing data.
		threadLocal.remove();
	}
	
	public static MessageSigningInformation get(){
		return threadLocal.get();
	}
	
}
