/*
 * Command-line walk through the whole client round trip. Arguments select the customer, user and
 * entitlement, each falling back to a fixed default. After register(), every feature of every
 * product of every returned entitlement is printed. One login is then tried with the first feature
 * id seen, and destroy() always runs at the end.
 */
package com.solrafen.safenet.cloudconnect.example;

import com.solrafen.safenet.cloudconnect.CloudConnectClient;
import com.solrafen.safenet.cloudconnect.CloudConnectException;
import com.solrafen.safenet.cloudconnect.util.FeatureHelper;
import com.telbevo.saas.common.entitlement.Entitlement;
import com.telbevo.saas.common.entitlement.Feature;
import com.telbevo.saas.common.entitlement.Product;

/**
 * Example use of the library: builds the client from SentinelCloudRuntime.properties, registers,
 * prints the entitlement asked for (args: customer, user, entitlement id) with its features'
 * usability, then tries a login on the first feature and prints the answer.
 */
public class CloudConnectExample
{
	public static void main(final String[] p_Args) throws Exception
	{
		// Missing arguments fall back one by one, so passing only a customer still uses "alice"
		// and "EID-1".
		final String customer = p_Args.length > 0 ? p_Args[0] : "ExampleCustomer";
		final String user = p_Args.length > 1 ? p_Args[1] : "alice";
		final String entitlementId = p_Args.length > 2 ? p_Args[2] : "EID-1";
		final CloudConnectClient client = new CloudConnectClient();
		try
		{
			client.register();
			// Stays null when no entitlement carries any feature, and the login below is then sent
			// with a null feature id.
			String featureId = null;
			for (final Entitlement entitlement : client.getEntitlements(customer, user, entitlementId))
			{
				System.out.println("Entitlement " + entitlement.getEntitlementId());
				for (final Product product : entitlement.getProducts())
				{
					for (final Feature feature : product.getFeatures())
					{
						System.out.println("  " + product.getName() + " / feature " + feature.getId() + " " + feature.getName()
								+ ": usable " + FeatureHelper.isUsable(feature) + ", attributes " + FeatureHelper.getAttributes(feature).size());
						// Only the first id met across all entitlements is kept; later features
						// leave it unchanged.
						featureId = featureId == null ? feature.getId() : featureId;
					}
				}
			}
			// Only a refused login is caught here, so any other CloudConnectException from
			// register or getEntitlements ends main.
			try
			{
				System.out.println("Login session " + client.login(customer, user, featureId, "machine-1", null));
			}
			catch (final CloudConnectException ex)
			{
				System.out.println("Login refused: " + ex.getMessage());
			}
		}
		finally
		{
			// Runs whether the calls above succeed or throw, so the client is always torn down.
			client.destroy();
		}
	}
}
