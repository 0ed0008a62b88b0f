/*
 * Checked exception that carries an ErrorCode beside the usual message and cause. getMessage puts
 * the code's text first, for example "XML_ERROR [Invalid XML] Cannot parse XML: ...", or gives the
 * code's text alone when no message was set.
 */
package com.solrafen.safenet.cloudconnect;

public class CloudConnectException extends Exception
{
	private static final long serialVersionUID = 1L;
	private final ErrorCode m_ErrorCode;

	public CloudConnectException(final ErrorCode p_ErrorCode, final String p_Message, final Throwable p_Cause)
	{
		super(p_Message, p_Cause);
		m_ErrorCode = p_ErrorCode;
	}
	
	public CloudConnectException(final ErrorCode p_ErrorCode)
	{
		m_ErrorCode = p_ErrorCode;
	}

	public CloudConnectException(final ErrorCode p_ErrorCode, final String p_Message)
	{
		super(p_Message);
		m_ErrorCode = p_ErrorCode;
	}

	public CloudConnectException(final ErrorCode p_ErrorCode, final Throwable p_Cause)
	{
		super(p_Cause);
		m_ErrorCode = p_ErrorCode;
	}

	public ErrorCode getErrorCode()
	{
		return m_ErrorCode;
	}
	
	@Override
	public String getMessage()
	{
		return m_ErrorCode + (super.getMessage() == null ? "" : " " + super.getMessage());
	}
}
