/*
 * Serves two HTTP roles from one loopback server: a path ending in .form goes to node registration
 * handling, a path under /pv/ goes to provisioning, and anything else answers 404. Registration
 * hands out random tokens, each mapped to the node id and registration id it was registered with.
 * Provisioning accepts a request only when its nodeIdentifier and VendorID query parameters match
 * such a pair and its signature and MD5 check out, so a client has to register first. What
 * provisioning writes (contracts, line items, identities, fingerprints and machines) is kept in
 * concurrent maps and a synchronized audit list shared by the handler threads, and later reads and
 * audit-log paging are answered from them. Reads of something never stored answer 400, while
 * usage, bill, session, report and notification reads build rows from the request's own values.
 */
package stubs.provisioning;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telbevo.saas.common.FingerprintDetail;
import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.message.DeregisterNodeRequestMessage;
import com.telbevo.saas.common.message.DeregisterNodeResponseMessage;
import com.telbevo.saas.common.message.Message;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.RefreshRegRequestMessage;
import com.telbevo.saas.common.message.RefreshRegResponseMessage;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.RegisterNodeResponseMessage;
import com.telbevo.saas.common.message.SupportNodeRequestMessage;
import com.telbevo.saas.common.message.SupportNodeResponseMessage;
import com.telbevo.saas.common.util.FingerprintUtil;
import com.telbevo.saas.common.util.MessageSigningUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the directory server (YPS) and the provisioning server that 003_wsintegrator talks
 * to (not the real servers), one loopback HTTP server for both.
 * <p>
 * Directory part: registerNode.form, supportNode.form, refreshRegistration.form and
 * deregisterNode.form, read and answered with the project's MessageFactory messages, each
 * request's signature checked with the project's MessageSigningUtil. The node list points at this
 * process's provisioning base URL, {@code <base>/pv}.
 * <p>
 * Provisioning part, a plain stand-in: every request must be signed with the secret key, name the
 * VendorID and nodeIdentifier of a registered node (401 otherwise). It keeps in memory what the
 * client sends and answers reads from that store; reads of data it cannot have (usage, bills,
 * sessions, reports, notifications) answer rows built from the request's own values; a read of
 * something never stored answers 400 with a message.
 * <p>
 * Usage: {@code ProvisioningServer <port> <secretKeyId> <secretKey> [ttlSeconds]}
 */
public class ProvisioningServer
{
	private final HttpServer m_Server;
	private final String m_KeyId;
	private final String m_Key;
	private final int m_Ttl;
	/** Registration token: node id and registration id. */
	private final Map<String, String[]> m_Tokens = new ConcurrentHashMap<String, String[]>();
	private final AtomicInteger m_Refreshes = new AtomicInteger();
	/** Contract id: status, customer, SKUs of its catalog items. */
	private final Map<String, String> m_ContractStatus = new ConcurrentHashMap<String, String>();
	private final Map<String, String> m_ContractCustomer = new ConcurrentHashMap<String, String>();
	private final Map<String, List<String>> m_ContractSkus = new ConcurrentHashMap<String, List<String>>();
	/** contractId/sku: line item status. */
	private final Map<String, String> m_LineItems = new ConcurrentHashMap<String, String>();
	/** customer/contract: identities. */
	private final Map<String, List<String>> m_Identities = new ConcurrentHashMap<String, List<String>>();
	/** Fingerprint id: fingerprint XML and status. */
	private final Map<String, String[]> m_CustomerFingerprints = new ConcurrentHashMap<String, String[]>();
	private final Map<String, String[]> m_EntitlementFingerprints = new ConcurrentHashMap<String, String[]>();
	/** Machine fingerprint: entitlement id and tenant. */
	private final Map<String, String[]> m_Machines = new ConcurrentHashMap<String, String[]>();
	private final Set<String> m_RemovedSessions = ConcurrentHashMap.newKeySet();
	/**
	 * One record a change: contract, sku, feature, entity property, new state, customer, entity,
	 * action. Feature names are kept here only.
	 */
	private final List<String[]> m_AuditLog = Collections.synchronizedList(new ArrayList<String[]>());

	public ProvisioningServer(final int p_Port, final String p_KeyId, final String p_Key, final int p_Ttl) throws IOException
	{
		m_KeyId = p_KeyId;
		m_Key = p_Key;
		m_Ttl = p_Ttl;
		m_Server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p_Port), 0);
		m_Server.createContext("/", this::handle);
	}

	public ProvisioningServer start()
	{
		m_Server.start();
		return this;
	}

	public void stop()
	{
		m_Server.stop(0);
	}

	public String getProvisioningUrl()
	{
		return "http://localhost:" + m_Server.getAddress().getPort() + "/pv";
	}

	/** Number of refreshRegistration requests answered. */
	public int getRefreshCount()
	{
		return m_Refreshes.get();
	}

	public boolean isRegistered(final String p_Token)
	{
		return m_Tokens.containsKey(p_Token);
	}

	public static void main(final String[] p_Args) throws IOException
	{
		final ProvisioningServer server = new ProvisioningServer(Integer.parseInt(p_Args[0]), p_Args[1], p_Args[2],
				p_Args.length > 3 ? Integer.parseInt(p_Args[3]) : 300).start();
		System.out.println("Directory and provisioning server stand-in listening on port " + p_Args[0] + ", provisioning at "
				+ server.getProvisioningUrl());
	}

	private void handle(final HttpExchange p_Exchange) throws IOException
	{
		try
		{
			final byte[] body = p_Exchange.getRequestBody().readAllBytes();
			final String path = p_Exchange.getRequestURI().getRawPath();
			if (path.endsWith(".form"))
			{
				directory(p_Exchange, new String(body, StandardCharsets.UTF_8), body.length);
			}
			else if (path.startsWith("/pv/"))
			{
				provisioning(p_Exchange, new String(body, StandardCharsets.UTF_8), body.length);
			}
			else
			{
				reply(p_Exchange, 404, "text/plain", "Not found: " + path);
			}
		}
		catch (final Exception ex)
		{
			reply(p_Exchange, 500, "text/plain", String.valueOf(ex));
		}
	}

	// ---------------------------------------------------------------- directory

	private void directory(final HttpExchange p_Exchange, final String p_Body, final int p_Length) throws Exception
	{
		final Message req = MessageFactory.unmarshallMessages(p_Body).get(0);
		final boolean signed = authenticated(p_Exchange, p_Body, p_Body, p_Length);
		final Message resp;
		switch (req.getMessageType())
		{
			case REGISTER_NODE_REQUEST_MESSAGE:
			{
				final RegisterNodeRequestMessage reg = (RegisterNodeRequestMessage) req;
				final RegisterNodeResponseMessage res = new RegisterNodeResponseMessage(req.getMessageId());
				if (signed)
				{
					final String token = UUID.randomUUID().toString();
					m_Tokens.put(token, new String[] { reg.getNodeId(), reg.getRegistrationId() });
					res.setTokenId(token);
					res.setTtl(m_Ttl);
				}
				res.setStatus(signed ? 0 : 1027);
				resp = res;
				break;
			}
			case SUPPORTED_NODE_REQUEST_MESSAGE:
				resp = support((SupportNodeRequestMessage) req, req.getMessageId(), signed);
				break;
			case REFRESH_REG_REQUEST_MESSAGE:
			{
				final RefreshRegRequestMessage refresh = (RefreshRegRequestMessage) req;
				final RefreshRegResponseMessage res = new RefreshRegResponseMessage(req.getMessageId());
				final int status = status(signed, refresh.getTokenId());
				res.setStatus(status);
				if (status == 0)
				{
					m_Refreshes.incrementAndGet();
					res.setSupportNodeRespMsg(support(refresh.getSupportNodeReqMsg(), req.getMessageId(), signed));
				}
				resp = res;
				break;
			}
			case DEREG_NODE_REQUEST_MESSAGE:
			{
				final String token = ((DeregisterNodeRequestMessage) req).getTokenId();
				final DeregisterNodeResponseMessage res = new DeregisterNodeResponseMessage(req.getMessageId());
				res.setStatus(status(signed, token));
				if (res.getStatus() == 0)
				{
					m_Tokens.remove(token);
				}
				resp = res;
				break;
			}
			default:
				reply(p_Exchange, 400, "text/plain", "Unsupported message " + req.getMessageType());
				return;
		}
		final Vector<Message> out = new Vector<Message>();
		out.add(resp);
		reply(p_Exchange, 200, "text/xml; charset=utf-8", MessageFactory.marshallMessages(out));
	}

	private int status(final boolean p_Signed, final String p_Token)
	{
		return !p_Signed ? 1027 : (p_Token == null || !m_Tokens.containsKey(p_Token)) ? 1013 : 0;
	}

	/** The provisioning node, up (status 1), for a known token. */
	private SupportNodeResponseMessage support(final SupportNodeRequestMessage p_Req, final int p_Id, final boolean p_Signed)
	{
		final SupportNodeResponseMessage res = new SupportNodeResponseMessage(p_Id);
		res.setStatus(status(p_Signed, p_Req.getTokenId()));
		if (res.getStatus() == 0)
		{
			final NodeInfo node = new NodeInfo();
			node.setNodeId("provisioning-1");
			node.setStatus(1);
			node.setNodeProperties(getProvisioningUrl());
			final List<NodeInfo> nodes = new ArrayList<NodeInfo>();
			nodes.add(node);
			res.setNodeList(nodes);
		}
		return res;
	}

	/**
	 * Checks the SCWS signature with the project's MessageSigningUtil, the key id, and the
	 * Content-MD5 header against the MD5 of p_Md5Input.
	 */
	private boolean authenticated(final HttpExchange p_Exchange, final String p_Body, final String p_Md5Input, final int p_Length)
			throws Exception
	{
		final HttpServletRequest req = servletRequest(p_Exchange, p_Length);
		final HashMap<String, String> headers;
		try
		{
			headers = MessageSigningUtil.getHttpRequestHeaders(req);
		}
		catch (final LicenseException ex)
		{
			return false;
		}
		return headers != null && m_KeyId.equals(headers.get("SecretKeyId"))
				&& MessageSigningUtil.generateMD5(p_Md5Input).equals(headers.get("ContentMD5Header"))
				&& MessageSigningUtil.isRequestAuthenticated(headers, p_Body, m_Key, req);
	}

	/**
	 * The exchange seen as a servlet request, the members MessageSigningUtil calls. A request
	 * without a Content-Length header has the length of the body received.
	 */
	private static HttpServletRequest servletRequest(final HttpExchange p_Exchange, final int p_Length)
	{
		final Map<String, String> params = params(p_Exchange);
		// Only getHeader, getMethod, getRequestURI, getParameterNames, getParameter and toString
		// are answered. Every other HttpServletRequest method throws
		// UnsupportedOperationException, unlike a servlet container's request, which implements
		// them all. Because a dynamic proxy routes equals and hashCode through the same handler,
		// even those two throw here.
		return (HttpServletRequest) Proxy.newProxyInstance(ProvisioningServer.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					switch (method.getName())
					{
						case "getHeader":
							final String value = p_Exchange.getRequestHeaders().getFirst((String) args[0]);
							// A missing Content-Length header is answered with the received body
							// length, whereas a servlet request's getHeader returns null for a
							// header that was not sent.
							return value == null && "Content-Length".equalsIgnoreCase((String) args[0]) ? String.valueOf(p_Length) : value;
						case "getMethod":
							return p_Exchange.getRequestMethod();
						case "getRequestURI":
							return p_Exchange.getRequestURI().getRawPath();
						case "getParameterNames":
							return Collections.enumeration(params.keySet());
						// Parameters come only from the query string, whereas a servlet
						// container's getParameter also reads a form-encoded POST body. A repeated
						// name keeps its first value because params uses putIfAbsent, which
						// matches what getParameter returns.
						case "getParameter":
							return params.get(args[0]);
						case "toString":
							return "request " + p_Exchange.getRequestURI();
						default:
							throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	/** Query parameters in the order sent, decoded. */
	private static Map<String, String> params(final HttpExchange p_Exchange)
	{
		final Map<String, String> params = new LinkedHashMap<String, String>();
		final String query = p_Exchange.getRequestURI().getRawQuery();
		if (query != null)
		{
			for (final String pair : query.split("&"))
			{
				final int idx = pair.indexOf('=');
				params.putIfAbsent(URLDecoder.decode(idx < 0 ? pair : pair.substring(0, idx), StandardCharsets.UTF_8),
						idx < 0 ? "" : URLDecoder.decode(pair.substring(idx + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	// ---------------------------------------------------------------- provisioning

	private void provisioning(final HttpExchange p_Exchange, final String p_Body, final int p_Length) throws Exception
	{
		final String method = p_Exchange.getRequestMethod();
		final boolean hasBody = "POST".equals(method) || "PUT".equals(method);
		final Map<String, String> params = params(p_Exchange);
		boolean known = false;
		for (final String[] node : m_Tokens.values())
		{
			known |= node[0] != null && node[0].equals(params.get("nodeIdentifier")) && node[1] != null
					&& node[1].equals(params.get("VendorID"));
		}
		if (!known || !authenticated(p_Exchange, p_Body, hasBody ? p_Body : p_Exchange.getRequestURI().getRawPath(), p_Length))
		{
			reply(p_Exchange, 401, "text/plain", "Unauthorized");
			return;
		}
		// /pv/<version>/<segments...>
		final String[] all = p_Exchange.getRequestURI().getPath().split("/");
		final String[] seg = new String[Math.max(all.length - 3, 0)];
		System.arraycopy(all, 3, seg, 0, seg.length);
		final Document doc = hasBody ? DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(p_Body.getBytes(StandardCharsets.UTF_8))) : null;
		final String route = method + " " + (seg.length == 0 ? "" : seg[0]);
		switch (route)
		{
			case "POST Contract":
			{
				final String id = text(doc, "strContractId");
				m_ContractStatus.put(id, "ENABLE");
				m_ContractCustomer.put(id, String.valueOf(text(doc, "strCustomerId")));
				m_ContractSkus.put(id, texts(doc.getDocumentElement(), "strSKU"));
				audit("Contract", "DEPLOY", id, null, null, "contract", "DEPLOYED", text(doc, "strCustomerId"));
				created(p_Exchange, id);
				return;
			}
			case "PUT Contract":
			case "PUT Container":
			{
				final String id = text(doc, "strContractId");
				if (!m_ContractStatus.containsKey(id))
				{
					bad(p_Exchange, "Contract " + id + " is not deployed");
					return;
				}
				m_ContractSkus.put(id, texts(doc.getDocumentElement(), "strSKU"));
				audit("Contract", "RECONFIGURE", id, null, null, seg[0].toLowerCase(), "RECONFIGURED", m_ContractCustomer.get(id));
				ok(p_Exchange, null);
				return;
			}
			case "GET Contract":
				if (!contract(p_Exchange, seg[1]))
				{
					return;
				}
				if (seg.length > 2)
				{
					// FingerPrintForEntitlement names no entitlement: the contract's fingerprints are
					// the machine fingerprints registered with it as entitlement id
					int count = 0;
					for (final String[] machine : m_Machines.values())
					{
						count += machine[0].equals(seg[1]) ? 1 : 0;
					}
					ok(p_Exchange, "<FingerPrintEntitlementCount>" + el("count", count) + "</FingerPrintEntitlementCount>");
					return;
				}
				ok(p_Exchange, "<Contract>" + el("contract", seg[1]) + "</Contract>");
				return;
			case "DELETE Contract":
				if (contract(p_Exchange, seg[1]))
				{
					m_ContractStatus.put(seg[1], "REVOKE");
					audit("Contract", "REVOKE", seg[1], null, null, "contractStatus", "REVOKE", m_ContractCustomer.get(seg[1]));
					ok(p_Exchange, null);
				}
				return;
			case "PUT contractstatus":
				if (contract(p_Exchange, seg[1]))
				{
					m_ContractStatus.put(seg[1], text(doc, "contractStatus"));
					audit("Contract", "UPDATE", seg[1], null, null, "contractStatus", text(doc, "contractStatus"), m_ContractCustomer.get(seg[1]));
					ok(p_Exchange, null);
				}
				return;
			case "GET contractstatus":
				if (contract(p_Exchange, seg[1]))
				{
					ok(p_Exchange, "<ContractStatus>" + m_ContractStatus.get(seg[1]) + "</ContractStatus>");
				}
				return;
			case "PUT contracts":
			{
				final NodeList items = doc.getElementsByTagName("listOfSkuInfo");
				for (int i = 0; i < items.getLength(); i++)
				{
					if (!lineItem(p_Exchange, (Element) items.item(i), i == items.getLength() - 1))
					{
						return;
					}
				}
				if (items.getLength() == 0)
				{
					bad(p_Exchange, "No line items given");
				}
				return;
			}
			case "PUT contract":
				lineItem(p_Exchange, doc.getDocumentElement(), true);
				return;
			case "GET contract":
			{
				final String status = m_LineItems.get(seg[1] + "/" + seg[3]);
				if (status == null)
				{
					bad(p_Exchange, "Line item " + seg[3] + " of contract " + seg[1] + " has no status");
					return;
				}
				ok(p_Exchange, "<SkuInfo>" + el("contractId", seg[1]) + "<sku>" + el("sku", seg[3]) + "</sku>" + el("status", status)
						+ "</SkuInfo>");
				return;
			}
			case "POST contract":
			{
				final String sku = text(doc, "sku");
				if (!contract(p_Exchange, seg[1]))
				{
					return;
				}
				if (!m_ContractSkus.get(seg[1]).contains(sku) && !m_LineItems.containsKey(seg[1] + "/" + sku))
				{
					bad(p_Exchange, "SKU " + sku + " is not part of contract " + seg[1]);
					return;
				}
				ok(p_Exchange, "<Sku>" + el("sku", sku) + "</Sku>");
				return;
			}
			case "POST tenant":
			{
				// tenant/<t>/contract/<c>/featureState/<f>
				if (!contract(p_Exchange, seg[3]))
				{
					return;
				}
				final String sku = text(doc, "sku");
				final String itemStatus = m_LineItems.getOrDefault(seg[3] + "/" + sku,
						m_ContractSkus.get(seg[3]).contains(sku) ? "ENABLE" : null);
				final boolean active = "ENABLE".equals(m_ContractStatus.get(seg[3])) && "ENABLE".equals(itemStatus);
				ok(p_Exchange, "<LicenseState>" + (active ? "Active" : "NotActive") + "</LicenseState>");
				return;
			}
			case "POST user":
			case "PUT user":
			{
				final String key = text(doc, "strCustomerName") + "/" + text(doc, "strContractId");
				final List<String> ids = "PUT".equals(method) ? new ArrayList<String>()
						: new ArrayList<String>(m_Identities.getOrDefault(key, new ArrayList<String>()));
				for (final String id : texts(doc.getDocumentElement(), "identites"))
				{
					if (!ids.contains(id))
					{
						ids.add(id);
					}
				}
				m_Identities.put(key, ids);
				audit("Identity", "PUT".equals(method) ? "UPDATE" : "ADD", text(doc, "strContractId"), null, null, "identities", String.join(",", ids), text(doc, "strCustomerName"));
				if ("PUT".equals(method))
				{
					ok(p_Exchange, null);
				}
				else
				{
					created(p_Exchange, "user/" + text(doc, "strCustomerName"));
				}
				return;
			}
			case "GET user":
			{
				// user/<modificationTime>/<contract>/<pageSize>/<column>/<startRow>/<order>/<customer>
				final List<String> ids = m_Identities.get(seg[7] + "/" + seg[2]);
				if (ids == null)
				{
					bad(p_Exchange, "No identities for customer " + seg[7] + " and contract " + seg[2]);
					return;
				}
				final int start = Integer.parseInt(seg[5]);
				final int size = Integer.parseInt(seg[3]);
				final StringBuilder sb = new StringBuilder("<UserInfo>");
				for (final String id : ids.subList(Math.min(start, ids.size()), Math.min(start + size, ids.size())))
				{
					sb.append(el("identites", id));
				}
				ok(p_Exchange, sb.append(el("strContractId", seg[2])).append(el("strCustomerName", seg[7])).append("</UserInfo>").toString());
				return;
			}
			case "DELETE customer":
			{
				// customer/<customer>/contract/<contract>/entIdentities/<a,b>
				final List<String> ids = m_Identities.get(seg[1] + "/" + seg[3]);
				final List<String> removed = Arrays.asList(seg[5].split(","));
				if (ids == null || !ids.containsAll(removed))
				{
					bad(p_Exchange, "Identities " + seg[5] + " are not registered for customer " + seg[1]);
					return;
				}
				ids.removeAll(removed);
				audit("Identity", "REMOVE", seg[3], null, null, "identities", String.join(",", ids), seg[1]);
				ok(p_Exchange, null);
				return;
			}
			case "POST serviceAgreement":
			case "POST licenseAgreement":
				if (doc.getElementsByTagName("entry").getLength() == 0)
				{
					bad(p_Exchange, "The " + seg[0] + " has no attributes");
					return;
				}
				created(p_Exchange, seg[0]);
				return;
			case "POST contractData":
				if (text(doc, "strContractId") == null || doc.getElementsByTagName("serviceCatalogItemList").getLength() == 0)
				{
					bad(p_Exchange, "Contract data needs a contract id and a service catalog item");
					return;
				}
				created(p_Exchange, "contractData");
				return;
			case "POST usageData":
				// usageData/<tenant>/<contract>/<from>/<to>/<pageSize>/<column>/<startRow>/<order>/<tz>/<tzId>/<dst>
				ok(p_Exchange, usage(seg[1] + "," + seg[2] + "," + text(doc, "sku") + "," + seg[3] + "," + seg[4] + "," + seg[10],
						Integer.parseInt(seg[5])));
				return;
			case "GET vendorInfoData":
				// vendorInfoData/<from>/<to>/<tzId>/<usageType>/<customer>
				ok(p_Exchange, usage(seg[5] + "," + seg[1] + "," + seg[2] + ",usageType " + seg[4], 1));
				return;
			case "POST usageBill":
				// usageBill/<tenant>/<contract>/<from>/<to>/<billType>/<tz>/<tzId>/<dst>
				ok(p_Exchange, usage(seg[1] + "," + seg[2] + "," + text(doc, "sku") + ",billType " + seg[5] + "," + seg[3] + "," + seg[4], 1));
				return;
			case "POST currentSessions":
			{
				// currentSessions/<tenant>/<contract>/<pageSize>/<column>/<startRow>/<order>
				final StringBuilder sb = new StringBuilder("<Usage>");
				for (int i = 1; i <= Integer.parseInt(seg[3]); i++)
				{
					final String session = seg[1] + "-" + seg[2] + "-" + text(doc, "sku") + "-" + (Integer.parseInt(seg[5]) + i);
					if (!m_RemovedSessions.contains(session))
					{
						sb.append(el("usageList", session));
					}
				}
				ok(p_Exchange, sb.append("</Usage>").toString());
				return;
			}
			case "DELETE sessionIdList":
				m_RemovedSessions.addAll(Arrays.asList(seg[1].split(",")));
				ok(p_Exchange, null);
				return;
			case "POST usageCount":
			{
				// usageCount/<customer>/<tenant>/<contract>
				final List<String> skus = m_ContractSkus.getOrDefault(seg[3], new ArrayList<String>());
				final StringBuilder sb = new StringBuilder("<UsageCount>").append(el("usageCount", skus.size()));
				for (final String sku : skus)
				{
					sb.append(el("usageCountList", seg[1] + "," + seg[2] + "," + seg[3] + "," + sku + ",0"));
				}
				ok(p_Exchange, sb.append("</UsageCount>").toString());
				return;
			}
			case "GET startIndex":
			{
				// startIndex/<i>/batchSize/<n>/entityProperty/<p>/action/<a>/newState/<s>/entityAuditLogs/<entity>;
				// the client's URL handling folds an empty value's segment away, so a key followed
				// by another key has the empty value, which matches all; the page is taken from the
				// matching records
				final List<String> keys = Arrays.asList("startIndex", "batchSize", "entityProperty", "action", "newState", "entityAuditLogs");
				final Map<String, String> value = new HashMap<String, String>();
				for (int i = 0; i < seg.length; i++)
				{
					if (keys.contains(seg[i]))
					{
						value.put(seg[i], i + 1 < seg.length && !keys.contains(seg[i + 1]) ? seg[i + 1] : "");
					}
				}
				final List<String[]> records = new ArrayList<String[]>();
				synchronized (m_AuditLog)
				{
					for (final String[] r : m_AuditLog)
					{
						if (matches(value.get("entityProperty"), r[3]) && matches(value.get("action"), r[7])
								&& matches(value.get("newState"), r[4]) && matches(value.get("entityAuditLogs"), r[6]))
						{
							records.add(r);
						}
					}
				}
				final int start = Integer.parseInt(value.get("startIndex"));
				final int end = Math.min(start + Integer.parseInt(value.get("batchSize")), records.size());
				final StringBuilder sb = new StringBuilder("<AuditLogBatch>");
				for (int i = start; i < end; i++)
				{
					final String[] r = records.get(i);
					sb.append("<auditlogRecords>").append(el("contractId", r[0])).append(el("sku", r[1])).append(el("featureName", r[2]))
							.append(el("entityProperty", r[3])).append(el("newState", r[4])).append(el("customerName", r[5]))
							.append("</auditlogRecords>");
				}
				ok(p_Exchange, sb.append(el("lastEntryReadIndex", Math.max(end, start))).append("</AuditLogBatch>").toString());
				return;
			}
			case "GET recordCount":
				ok(p_Exchange, "<UsageCount>" + el("recordCount", m_AuditLog.size()) + "</UsageCount>");
				return;
			case "POST machine":
			{
				final String fingerprint = text(doc, "machineFingerPrint");
				final String eid = text(doc, "eid");
				final String status;
				if (fingerprint == null || fingerprint.trim().isEmpty())
				{
					status = "REGISTRATION_FAILED_INVALID_MACHINE_FINGERPRINT";
				}
				else if (eid == null || eid.trim().isEmpty())
				{
					status = "REGISTRATION_FAILED_INVALID_EID";
				}
				else if (m_Machines.containsKey(fingerprint))
				{
					status = eid.equals(m_Machines.get(fingerprint)[0]) ? "REGISTRATION_FAILED_ALREADY_REGISTERED" : "ENTITLEMENT_REPLACED_SUCCESSFULLY";
				}
				else
				{
					status = "REGISTRATION_SUCCESS";
				}
				if (status.endsWith("SUCCESS") || status.endsWith("SUCCESSFULLY"))
				{
					m_Machines.put(fingerprint, new String[] { eid, text(doc, "tenentName") });
					audit("Machine", "REGISTER", null, null, null, "machine", eid, text(doc, "tenentName"));
				}
				created(p_Exchange, status);
				return;
			}
			case "POST getReportData":
			case "POST getNotificationData":
			{
				final boolean report = seg[0].equals("getReportData");
				final StringBuilder row = new StringBuilder(report ? "<ReportDataRow>" : "<listOfNotifications>");
				row.append(column(report ? "reportName" : "notificationName", text(doc, report ? "reportName" : "notificationName")));
				final NodeList parameters = doc.getElementsByTagName("listOfParameter");
				for (int i = 0; i < parameters.getLength(); i++)
				{
					final Element parameter = (Element) parameters.item(i);
					row.append(column(text(parameter, "paramName"), text(parameter, "paramValue")));
				}
				row.append(report ? "</ReportDataRow>" : "</listOfNotifications>");
				ok(p_Exchange, report ? "<ReportDataSet>" + el("TotalRecords", 1) + row + "</ReportDataSet>"
						: "<NotificationDataSet>" + el("totalNotifications", 1) + row + el("indexParameter", "1") + "</NotificationDataSet>");
				return;
			}
			case "PUT feature":
				audit("Feature", "UPDATE", null, null, seg[1], "featureName", text(doc, "featureName"), null);
				ok(p_Exchange, null);
				return;
			case "PUT addFingerprint":
			{
				final FingerprintDetail detail;
				try
				{
					detail = FingerprintUtil.getLockingAttributes(text(doc, "fingerprintXML"));
				}
				catch (final Exception ex)
				{
					bad(p_Exchange, "error.InvalidFingerPrint;");
					return;
				}
				if (detail.getFingerprintHash() == null)
				{
					bad(p_Exchange, "error.MotherBoardFingerPrintNotExist;");
					return;
				}
				m_CustomerFingerprints.put(text(doc, "fingerPrintId"), new String[] { text(doc, "fingerprintXML"), text(doc, "status") });
				ok(p_Exchange, null);
				return;
			}
			case "PUT addEntitlementFingerprint":
				m_EntitlementFingerprints.put(text(doc, "fingerPrintId"), new String[] { text(doc, "fingerprintXML"), text(doc, "status") });
				ok(p_Exchange, null);
				return;
			case "POST retrieveFingerprint":
			case "POST retrieveEntitlementFingerprint":
			case "POST retrieveEntitlementFingerprintUI":
			{
				final boolean customer = seg[0].equals("retrieveFingerprint");
				final String id = text(doc, "fingerPrintId");
				final String[] stored = (customer ? m_CustomerFingerprints : m_EntitlementFingerprints).get(id);
				if (stored == null)
				{
					bad(p_Exchange, "Fingerprint " + id + " is not stored");
					return;
				}
				final String root = customer ? "FingerPrintForCustomer" : "FingerPrintForEntitlement";
				ok(p_Exchange, "<" + root + ">" + el("fingerPrintId", id) + el("fingerprintXML", stored[0]) + el("status", stored[1]) + "</" + root + ">");
				return;
			}
			case "PUT deleteFingerprint":
			case "POST deleteEntitlementFingerprint":
			case "POST deleteEntitlementFingerprintX":
			{
				final boolean customer = seg[0].equals("deleteFingerprint");
				final String id = text(doc, "fingerPrintId");
				if ((customer ? m_CustomerFingerprints : m_EntitlementFingerprints).remove(id) == null)
				{
					bad(p_Exchange, "Fingerprint " + id + " is not stored");
					return;
				}
				ok(p_Exchange, customer ? null : "<ContractDetail>" + el("strCustomerIdentity", id) + "</ContractDetail>");
				return;
			}
			case "PUT deleteEntitlementFingerprints":
			{
				final List<String> ids = texts(doc.getDocumentElement(), "fingerPrintId");
				if (ids.isEmpty() || !m_EntitlementFingerprints.keySet().containsAll(ids))
				{
					bad(p_Exchange, "Fingerprints " + ids + " are not all stored");
					return;
				}
				m_EntitlementFingerprints.keySet().removeAll(ids);
				ok(p_Exchange, null);
				return;
			}
			case "POST retrieveRegisteredFingerprint":
			{
				final String[] machine = m_Machines.get(String.valueOf(text(doc, "fpValue")));
				if (machine == null)
				{
					bad(p_Exchange, "Fingerprint " + text(doc, "fpValue") + " is not registered");
					return;
				}
				ok(p_Exchange, "<RegisteredFingerprint>" + el("stat", "ok") + el("FingerPrintDetails", "eid=" + machine[0] + ";tenant=" + machine[1])
						+ el("customCriteria", "") + el("fpValue", text(doc, "fpValue")) + el("customerRefId", text(doc, "customerRefId"))
						+ "</RegisteredFingerprint>");
				return;
			}
			case "POST retrieveActiveMachines":
			{
				final String eid = text(doc, "activeStationInput");
				final List<String> machines = new ArrayList<String>();
				for (final Map.Entry<String, String[]> machine : m_Machines.entrySet())
				{
					if (machine.getValue()[0].equals(eid))
					{
						machines.add(machine.getKey());
					}
				}
				Collections.sort(machines);
				ok(p_Exchange, "<ActiveStationResponseInfo>" + el("activeStationResponse", String.join(",", machines)) + "</ActiveStationResponseInfo>");
				return;
			}
			case "POST deleteActiveMachines":
			{
				int removed = 0;
				for (final String fingerprint : String.valueOf(text(doc, "fingerPrintsType")).split(","))
				{
					removed += m_Machines.remove(fingerprint.trim()) == null ? 0 : 1;
				}
				ok(p_Exchange, "<ActiveStationResponseInfo>" + el("activeStationResponse", "Deleted " + removed + " machine(s)")
						+ "</ActiveStationResponseInfo>");
				return;
			}
			default:
				bad(p_Exchange, "Unknown request " + route);
		}
	}

	/** False, after answering 400, when the contract was never deployed. */
	private boolean contract(final HttpExchange p_Exchange, final String p_Id) throws IOException
	{
		if (m_ContractStatus.containsKey(p_Id))
		{
			return true;
		}
		bad(p_Exchange, "Contract " + p_Id + " is not deployed");
		return false;
	}

	/** Stores one SkuInfo; answers 200 when p_Last, 400 when its contract is unknown. */
	private boolean lineItem(final HttpExchange p_Exchange, final Element p_Item, final boolean p_Last) throws IOException
	{
		final String contractId = text(p_Item, "contractId");
		if (!contract(p_Exchange, contractId))
		{
			return false;
		}
		m_LineItems.put(contractId + "/" + text(p_Item, "sku"), String.valueOf(text(p_Item, "status")));
		audit("LineItem", "UPDATE", contractId, text(p_Item, "sku"), null, "lineItemStatus", text(p_Item, "status"), m_ContractCustomer.get(contractId));
		if (p_Last)
		{
			ok(p_Exchange, null);
		}
		return true;
	}

	private void audit(final String p_Entity, final String p_Action, final String p_Contract, final String p_Sku, final String p_Feature,
			final String p_Property, final String p_State, final String p_Customer)
	{
		m_AuditLog.add(new String[] { p_Contract, p_Sku, p_Feature, p_Property, p_State, p_Customer, p_Entity, p_Action });
	}

	private static boolean matches(final String p_Filter, final String p_Value)
	{
		return p_Filter.isEmpty() || p_Filter.equals(p_Value);
	}

	/** p_Count usage rows, each the request's values and a row number. */
	private static String usage(final String p_Values, final int p_Count)
	{
		final StringBuilder sb = new StringBuilder("<Usage>");
		for (int i = 1; i <= Math.max(p_Count, 1); i++)
		{
			sb.append(el("usageList", p_Values + "," + i));
		}
		return sb.append("</Usage>").toString();
	}

	private static String column(final String p_Name, final String p_Value)
	{
		return "<listOfColumns>" + el("columnName", p_Name) + el("columnValue", p_Value) + "</listOfColumns>";
	}

	private static String text(final Document p_Doc, final String p_Name)
	{
		return text(p_Doc.getDocumentElement(), p_Name);
	}

	private static String text(final Element p_Element, final String p_Name)
	{
		final NodeList list = p_Element.getElementsByTagName(p_Name);
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}

	private static List<String> texts(final Element p_Element, final String p_Name)
	{
		final NodeList list = p_Element.getElementsByTagName(p_Name);
		final List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getLength(); i++)
		{
			texts.add(list.item(i).getTextContent());
		}
		return texts;
	}

	private static String el(final String p_Name, final Object p_Value)
	{
		return p_Value == null ? "" : "<" + p_Name + ">" + String.valueOf(p_Value).replace("&", "&amp;").replace("<", "&lt;") + "</" + p_Name + ">";
	}

	private static void ok(final HttpExchange p_Exchange, final String p_Xml) throws IOException
	{
		reply(p_Exchange, 200, "application/xml", p_Xml == null ? "" : p_Xml);
	}

	private static void created(final HttpExchange p_Exchange, final String p_Location) throws IOException
	{
		p_Exchange.getResponseHeaders().set("Location", p_Location);
		reply(p_Exchange, 201, "application/xml", "");
	}

	private static void bad(final HttpExchange p_Exchange, final String p_Message) throws IOException
	{
		reply(p_Exchange, 400, "text/plain", p_Message);
	}

	private static void reply(final HttpExchange p_Exchange, final int p_Status, final String p_Type, final String p_Body) throws IOException
	{
		final byte[] bytes = p_Body.getBytes(StandardCharsets.UTF_8);
		p_Exchange.getResponseHeaders().set("Content-Type", p_Type);
		p_Exchange.sendResponseHeaders(p_Status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = p_Exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
