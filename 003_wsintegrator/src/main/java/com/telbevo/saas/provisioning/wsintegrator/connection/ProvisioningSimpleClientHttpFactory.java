package com.telbevo.saas.provisioning.wsintegrator.connection;

import java.net.Proxy;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Request factory of the provisioning RestTemplateX. Requests stay buffered, so the body stream
 * RestTemplateX signs holds the whole body text; the second constructor sends through a proxy.
 */
public class ProvisioningSimpleClientHttpFactory extends SimpleClientHttpRequestFactory {

	public ProvisioningSimpleClientHttpFactory() {
		setBufferRequestBody(true);
	}

	public ProvisioningSimpleClientHttpFactory(Proxy proxy) {
		this();
		setProxy(proxy);
	}
}
