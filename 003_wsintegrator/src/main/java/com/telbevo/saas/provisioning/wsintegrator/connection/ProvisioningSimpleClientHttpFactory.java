/*
 * Spring's plain JDK-connection request factory; the no-argument form keeps Spring's defaults, and
 * the other routes every connection it opens through the given proxy.
 */
package com.telbevo.saas.provisioning.wsintegrator.connection;

import java.net.Proxy;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Request factory of the provisioning RestTemplateX, sending directly or through a proxy.
 */
public class ProvisioningSimpleClientHttpFactory extends SimpleClientHttpRequestFactory {

	public ProvisioningSimpleClientHttpFactory() {
	}

	public ProvisioningSimpleClientHttpFactory(Proxy proxy) {
		setProxy(proxy);
	}
}
