package com.solrafen.safenet.cloudconnect;

import java.util.Properties;

/**
 * Configuration for {@link CloudConnectClient}. 
 */
public class CloudConnectClientConfig
{
	/**
	 * from() reads this prefix followed by alias, key, key_id, url and vendor_id. A missing key
	 * leaves its field null.
	 */
	public static final String PROP_PREFIX = "safenet.cloudconnect.";
	private String m_Alias;
	private String m_Url;
	private String m_KeyId;
	private String m_Key;
	private String m_VendorId;

	/**
	 * Alias for this app
	 */
	public String getAlias()
	{
		return m_Alias;
	}

	/**
	 * Cloud connect service URL
	 */
	public String getUrl()
	{
		return m_Url;
	}
	
	/**
	 * Id of the {@link #getKey() key} used to sign requests sent to the Sentinel Cloud server
	 */
	public String getKeyId()
	{
		return m_KeyId;
	}
	
	/**
	 * Key used to sign requests sent to the Sentinel Cloud server
	 */
	public String getKey()
	{
		return m_Key;
	}
	
	/**
	 * Vendor ID (from Sentinel Cloud server)
	 */
	public String getVendorId()
	{
		return m_VendorId;
	}
	
	/**
	 * The setters are private, so only Builder can change a config.
	 */
	private void setAlias(String p_Alias)
	{
		m_Alias = p_Alias;
	}

	private void setUrl(String p_Url)
	{
		m_Url = p_Url;
	}

	private void setKeyId(String p_KeyId)
	{
		m_KeyId = p_KeyId;
	}

	private void setKey(String p_Key)
	{
		m_Key = p_Key;
	}

	private void setVendorId(String p_VendorId)
	{
		m_VendorId = p_VendorId;
	}

	/**
	 * Creates and initializes a builder instance from props
	 * @param p_Props properties with keys prefixed by "safenet.cloudconnect."
	 */
	public static Builder from(final Properties p_Props)
	{
		return builder()
				.withAlias(prop(p_Props, "alias"))
				.withKey(prop(p_Props, "key"))
				.withKeyId(prop(p_Props, "key_id"))
				.withUrl(prop(p_Props, "url"))
				.withVendorId(prop(p_Props, "vendor_id"));
	}
	
	private static String prop(final Properties p_Props, final String p_PropName)
	{
		return p_Props.getProperty(PROP_PREFIX + p_PropName);
	}
	
	public static Builder builder()
	{
		return new Builder();
	}

	public static class Builder
	{
		private CloudConnectClientConfig m_Delegate = new CloudConnectClientConfig();
		
		private Builder()
		{
		}
		
		/**
		 * Hands over the single instance and drops it, so a builder yields one config: a second
		 * build() returns null and any later with* call throws NullPointerException.
		 */
		public CloudConnectClientConfig build()
		{
			final CloudConnectClientConfig tmp = m_Delegate;
			m_Delegate = null;
			return tmp;
		}
		
		public Builder withAlias(final String p_Alias)
		{
			m_Delegate.setAlias(p_Alias);
			return this;
		}

		public Builder withUrl(final String p_Url)
		{
			m_Delegate.setUrl(p_Url);
			return this;
		}

		public Builder withKeyId(final String p_KeyId)
		{
			m_Delegate.setKeyId(p_KeyId);
			return this;
		}

		public Builder withKey(final String p_Key)
		{
			m_Delegate.setKey(p_Key);
			return this;
		}

		public Builder withVendorId(final String p_VendorId)
		{
			m_Delegate.setVendorId(p_VendorId);
			return this;
		}
		
	}
}
