/*
 * Sends XML requests to a cloud licensing service by HTTP POST and turns the replies into typed
 * response objects or a CloudConnectException. A client first registers against the configured
 * base URL and keeps the first server URI returned in m_ServerUri. getEntitlements, login and
 * logout then go through registerAndPost, which builds each call's URI from that server URI and
 * the alias, and retries once after a 410 clears the registration. post marshals the request with
 * JaxbHelper and sends it through one shared HttpClient whose first interceptor is the
 * RequestSigner. It checks the HTTP status and then the status field of the parsed body, and maps
 * every exception through convert. Call destroy when finished to close the HTTP client.
 */
package com.solrafen.safenet.cloudconnect;

import com.castify.common.util.ExceptionHelper;
import com.castify.common.util.ObjectHelper;
import com.castify.common.util.PropertiesHelper;
import com.telbevo.saas.common.entitlement.Entitlement;
import com.telbevo.saas.common.entitlement.GetInfoRequest;
import com.telbevo.saas.common.entitlement.GetInfoResponse;
import com.telbevo.saas.common.entitlement.LoginRequest;
import com.telbevo.saas.common.entitlement.LoginResponse;
import com.telbevo.saas.common.entitlement.LogoutRequest;
import com.telbevo.saas.common.entitlement.LogoutResponse;
import com.telbevo.saas.common.entitlement.RegisterRequest;
import com.telbevo.saas.common.entitlement.RegisterResponse;
import com.telbevo.saas.common.entitlement.Url;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.http.Consts;
import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudConnectClient
{
	private static final Logger LOG = LoggerFactory.getLogger(CloudConnectClient.class);
	private final CloudConnectClientConfig m_Config;
	private final CloseableHttpClient m_HttpClient;
	private RequestSigner m_Signer;
	/**
	 * Null means not registered. It is written and read under m_RegistrationLock.
	 */
	private volatile String m_ServerUri;
	/**
	 * Guards the check-then-register step in register and uri and every write to m_ServerUri, so
	 * concurrent callers register only once.
	 */
	private Object m_RegistrationLock = new Object();

	/**
	 * Reads settings from a properties resource at the classpath root and throws IOException when
	 * that resource is absent.
	 */
	public CloudConnectClient() throws IOException
	{
		this(loadProperties());
	}
	
	public CloudConnectClient(final Properties p_Props)
	{
		this(CloudConnectClientConfig.from(p_Props).build());
	}
	
	public CloudConnectClient(final CloudConnectClientConfig p_Config)
	{
		m_Config = p_Config;
		m_Signer = new RequestSigner(m_Config.getKey(), m_Config.getKeyId());		
		// Timeouts come from the system properties http.connect_timeout (default 5000 ms) and
		// http.socket_timeout (default 20000 ms). addInterceptorFirst puts the signer ahead of any
		// other request interceptor.
		m_HttpClient = HttpClientBuilder.create()
			.useSystemProperties()
			.addInterceptorFirst(m_Signer)
			.setDefaultRequestConfig(RequestConfig
					.custom()
					.setConnectTimeout(PropertiesHelper.getIntProp(System.getProperties(), "http.connect_timeout", 5000))
					.setSocketTimeout(PropertiesHelper.getIntProp(System.getProperties(), "http.socket_timeout", 20000))
					.build())
			.build();
	}
	
	/**
	 * Sends the register request through post directly rather than registerAndPost, so a 410
	 * returned here is not retried.
	 */
	public void register() throws CloudConnectException
	{
		synchronized (m_RegistrationLock)
		{
			// Returns at once while a server URI is held; it is cleared only by registerAndPost
			// after a 410.
			if (m_ServerUri != null)
			{
				return;					
			}
								
			final RegisterRequest req = new RegisterRequest();
			req.setVendorId(m_Config.getVendorId());
			req.setMachineId("localhost");
			req.setNodeDesc("desc");
			final RegisterResponse res = post(m_Config.getUrl() + "/register?version=1.0", req, "Client registration", RegisterResponse.class);
			// Only the first URI in the list is used for later calls; the full list is only
			// logged.
			m_ServerUri = res.getUrlList().get(0).getValue();
			if (LOG.isInfoEnabled())
			{
				LOG.info("Cloud connect client registered, server URIs [" + getUrls(res.getUrlList()) + "]");
			}
		}
	}	
	
	/**
	 * Returns the entitlements the server lists for the given customer, user and entitlement id;
	 * the format and featureId sent are fixed values.
	 */
	public List<Entitlement> getEntitlements(final String p_CustomerId, final String p_UserId, final String p_EntitlementId) throws CloudConnectException
	{
		final GetInfoRequest req = new GetInfoRequest();
		req.setEntitlementId(p_EntitlementId);
		req.setUser(p_UserId);
		req.setCustomer(p_CustomerId);
		req.setFormat(4);
		req.setVendorId(m_Config.getVendorId());
		req.setFeatureId("");
		final GetInfoResponse res = registerAndPost("getInfo", req, "Get license info", GetInfoResponse.class);
		return res.getEntitlements();
	}
	
	/**
	 * Returns the session handle that logout later takes as p_SessionHandle.
	 */
	public String login(final String p_CustomerId, final String p_UserId, final String p_FeatureId, final String p_MachineId, final String p_VendorData) throws CloudConnectException
	{
		final LoginRequest req = new LoginRequest();
		req.setVendorId(m_Config.getVendorId());		
		req.setCustomer(p_CustomerId);
		req.setUser(p_UserId);
		req.setFeatureId(p_FeatureId);
		req.setVendorData(p_VendorData);
		req.setMachineId(p_MachineId);
		final LoginResponse res = registerAndPost("login", req, "Login", LoginResponse.class);
		return res.getSessionHandle();
	}	
	
	/**
	 * The parsed response is discarded; success means only that post raised no exception.
	 */
	public void logout(final String p_SessionHandle, final Long p_Usage, final String p_MachineId) throws CloudConnectException
	{
		final LogoutRequest req = new LogoutRequest();
		req.setVendorId(m_Config.getVendorId());
		req.setMachineId(p_MachineId);
		req.setSessionHandle(p_SessionHandle);
		req.setUsageCountMultiplier(p_Usage);
		registerAndPost("logout", req, "Logout", LogoutResponse.class);
	}
	
	/**
	 * Close failures are logged, not thrown.
	 */
	public void destroy()
	{
		LOG.info("Destroying cloud connect client");
		try
		{
			m_HttpClient.close();
		}
		catch (final IOException ex)
		{
			LOG.info("Exception while closing HTTP client", ex);
		}		
	}
	
	/**
	 * Joins the URL values with ", ". For example, values a and b give "a, b", and an empty list
	 * gives "".
	 */
	private String getUrls(final List<Url> p_UrlList)
	{
		final StringBuilder sb = new StringBuilder();
		for (final Url url : p_UrlList)
		{
			if (sb.length() > 0)
			{
				sb.append(", ");
			}
			sb.append(url.getValue());
		}
		return sb.toString();
	}
	
	/**
	 * With server URI S, alias A and method "login", the result is "S/A/login?version=1.0".
	 */
	private String uri(final String p_Method) throws CloudConnectException
	{
		synchronized (m_RegistrationLock)
		{
			// Registers again if another thread cleared the URI after a 410.
			register();
			return m_ServerUri + "/" + m_Config.getAlias() + "/" + p_Method + "?version=1.0";
		}
	}
	
	/**
	 * retryCount starts at 1. The first 410 lowers it to 0, clears the URI, and the loop
	 * re-registers and posts again. A second 410 lowers it to -1 and is rethrown, so there are at
	 * most two posts. Any other CloudConnectException passes straight out.
	 */
	private <T extends Response> T registerAndPost(final String p_UriPath, final Object p_Request, final String p_Operation,
			final Class<T> p_ResponseClass) throws CloudConnectException
	{
		int retryCount = 1;
		while (true)
		{
			register();
			try
			{
				return post(uri(p_UriPath), p_Request, p_Operation, p_ResponseClass);
			}
			catch (final RegistrationExpiredException ex)
			{
				synchronized (m_RegistrationLock)
				{
					// Clearing under the lock makes the next register call post a fresh
					// registration instead of returning early.
					m_ServerUri = null;	
				}
				retryCount--;
				if (retryCount < 0)
				{
					throw ex;
				}
				LOG.warn("Registration expired!");
			}
		}		
	}
	
	private <T extends Response> T post(final String p_Uri, final Object p_Request, final String p_Operation,
			final Class<T> p_ResponseClass) throws CloudConnectException
	{
		try
		{
			final HttpPost httpPost = createPost(p_Uri);
			final String reqXml = JaxbHelper.instance().marshal(p_Request);
			httpPost.setEntity(new StringEntity(reqXml, Consts.UTF_8));
			
			// Everything after execute runs inside the try whose finally closes httpRes, so the
			// response is released on every path.
			CloseableHttpResponse httpRes = m_HttpClient.execute(httpPost);
			String resBody = null;
			Exception readError = null;
			try
			{
				resBody = EntityUtils.toString(httpRes.getEntity());
			}
			catch (final Exception ex)
			{
				// body stays null; the response is still logged below and a 200 raises this error
				readError = ex;
			}
			log(httpRes, resBody);

			try
			{
				// 410 is tested before the general non-200 check so it surfaces as
				// RegistrationExpiredException, which registerAndPost catches.
				if (httpRes.getStatusLine().getStatusCode() == 410)
				{
					throw new RegistrationExpiredException();
				}
				
				if (httpRes.getStatusLine().getStatusCode() != 200)
				{
					throw new CloudConnectException(ErrorCode.HTTP_INVALID_STATUS, p_Operation + " failed: status [" + httpRes.getStatusLine() + "]");
				}
	
				// A body read failure is raised only after a 200; other statuses have already
				// thrown their own error above.
				if (readError != null)
				{
					throw readError;
				}
				T res = null;
				try
				{
					res = JaxbHelper.instance().unmarshal(p_ResponseClass, resBody);
				}
				catch (final Exception ex)
				{
					throw new CloudConnectException(ErrorCode.XML_ERROR, "Cannot parse XML: " + resBody, ex);
				}
	
				// The status match ignores case, and a null status counts as failure. For example,
				// error code 1018 maps to WS_LICENSE_EXPIRED. If the server's description equals
				// "License is expired", only the code is reported; otherwise the server's text is
				// appended.
				if (!"OK".equalsIgnoreCase(res.getStatus()))
				{
					final ErrorCode errorCode = ErrorCode.fromCode(res.getErrorCode());
					
					if (ObjectHelper.equals(res.getErrorDesc(), errorCode.getDescription()))
					{
						throw new CloudConnectException(errorCode);
					}
					throw new CloudConnectException(errorCode, "actual error description [" + res.getErrorDesc() + "]");
				}
				return res;
			}
			finally
			{
				httpRes.close();
			}
		}
		catch (final Exception ex)
		{
			// convert returns CloudConnectException instances unchanged, which keeps
			// RegistrationExpiredException intact for registerAndPost.
			throw convert(ex, p_Operation + " failed");
		}		
	}
	
	private HttpPost createPost(final String p_Uri)
	{
		final HttpPost httpPost = new HttpPost(p_Uri);
		final ContentType contentType = ContentType.create("text/xml", Consts.UTF_8);
		httpPost.setHeader("Content-Type", contentType.toString());
		return httpPost;
	}
	
	/**
	 * Tests run in a fixed order and the first match wins: connect time-out, then socket time-out,
	 * then connect failure. Anything else becomes UNKNOWN with the original as cause.
	 */
	private CloudConnectException convert(final Exception p_Ex, final String p_Message)
	{
		if (p_Ex instanceof CloudConnectException)
		{
			return (CloudConnectException) p_Ex;
		}
		
		if (ExceptionHelper.containsInstanceOf(p_Ex, ConnectTimeoutException.class))
		{
			return new CloudConnectException(ErrorCode.HTTP_CONNECT_TIMEOUT, p_Message, p_Ex);
		}
		if (ExceptionHelper.containsInstanceOf(p_Ex, SocketTimeoutException.class))
		{
			return new CloudConnectException(ErrorCode.HTTP_SOCKET_TIMEOUT, p_Message, p_Ex);
		}
		if (ExceptionHelper.containsInstanceOf(p_Ex, ConnectException.class))
		{
			return new CloudConnectException(ErrorCode.HTTP_CONNECT_FAILED, p_Message, p_Ex);
		}

		return new CloudConnectException(ErrorCode.UNKNOWN, p_Message, p_Ex);
	}
	
	/**
	 * Builds the text only when debug logging is on. If reading the entity fails, the body is
	 * replaced by "Body not available:" and the exception.
	 */
	static void log(final HttpEntityEnclosingRequest p_Request, final HttpContext p_Context)
	{
		if (LOG.isDebugEnabled())
		{
			final HttpCoreContext coreCtx = HttpCoreContext.adapt(p_Context);
			final StringBuilder sb = new StringBuilder();
			String body = null;
			try
			{
				body = EntityUtils.toString(p_Request.getEntity());
			}
			catch (final Exception ex)
			{
				body = "Body not available: " + ex;
			}
			sb
				.append("Request ").append(coreCtx.getTargetHost())
				.append("\n").append(p_Request.getRequestLine())
				.append("\n");
			toString(sb, p_Request.headerIterator());
			sb.append("\n").append(body);
			LOG.debug(sb.toString());
		}
	}
	
	static void log(final HttpResponse p_Response, final String p_Body)
	{
		if (LOG.isDebugEnabled())
		{
			final StringBuilder sb = new StringBuilder();
			sb
				.append("Response").append("\n").append(p_Response.getStatusLine())
				.append("\n");
			toString(sb, p_Response.headerIterator());
			sb.append("\n").append(p_Body);
			LOG.debug(sb.toString());
		}
	}
	
	/**
	 * Each key without the prefix is renamed with it; for example "url" becomes
	 * "safenet.cloudconnect.url", the key CloudConnectClientConfig.from reads. stringPropertyNames
	 * returns a separate set, so adding and removing keys inside the loop does not disturb the
	 * iteration.
	 */
	private static Properties loadProperties() throws IOException
	{
		final URL resource = CloudConnectClient.class.getResource("/SentinelCloudRuntime.properties");
		if (resource == null)
		{
			throw new IOException("SentinelCloudRuntime.properties file not found on classpath");
		}		
		final Properties props = PropertiesHelper.LoadProperties(resource);
		
		// add prefix
		final Set<String> names = props.stringPropertyNames();
		
		for (final String prop : names)
		{
			if (!prop.startsWith(CloudConnectClientConfig.PROP_PREFIX))
			{
				final String value = props.getProperty(prop);
				props.setProperty(CloudConnectClientConfig.PROP_PREFIX + prop, value);
				props.remove(prop);
			}
		}
		
		return props;
	}
	
	/**
	 * Appends one "Name: value" line per header, in iterator order.
	 */
	private static void toString(final StringBuilder p_Builder, final HeaderIterator p_HeaderIterator)
	{
		for (HeaderIterator it = p_HeaderIterator; it.hasNext(); )
		{
			final Header header = it.nextHeader();
			p_Builder
				.append(header.getName()).append(": ")
				.append(header.getValue()).append("\n");
		}
	}
}
