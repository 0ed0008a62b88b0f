/*
 * Extends RestTemplate so that every request it runs goes through a wrapping callback. The
 * caller's own callback runs first, then the headers held by this template are added, then the
 * request is signed through RestTemplateUtil according to its HTTP method. A single HttpHeaders
 * instance is created in each constructor and shared by all requests made through this template,
 * so changes made through getRequestHttpHeaders apply to every later call. Only GET, DELETE, POST
 * and PUT are accepted, and any other method fails with an IOException before sending.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.rest;

import com.telbevo.saas.common.SaaSException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * this Extended class RestTemplate is created to implement the Authorization functionality for
 * RestTemplate.
 * 
 */
public class RestTemplateX extends RestTemplate {
    /**
     * headers for this request.
     */

    private HttpHeaders headers;

    /**
     * Constructor for ClientHttpRequestFactory.
     * 
     */
    public RestTemplateX(ClientHttpRequestFactory clientHttpFactory) {
        super(clientHttpFactory);
        headers = new HttpHeaders();
    }

    /**
     * Constructor for RestTemplate.
     */
    public RestTemplateX() {
        headers = new HttpHeaders();
    }

    /**
     * get Request Headers
     * 
     * @return {@link HttpHeaders} the request headers
     */

    public HttpHeaders getRequestHttpHeaders() {
        // Returns the live instance held in the field, so callers add headers by changing it
        // before they run requests.
        return headers;
    }

    @Override
    protected <T> T doExecute(URI url, HttpMethod method, RequestCallback requestCallback,
            ResponseExtractor<T> responseExtractor) throws RestClientException {

        RequestCallbackX requestCallbackX = new RequestCallbackX(requestCallback);

        // Every request passed through here has its callback replaced by the wrapper, so the
        // header merge and signing happen even when the caller supplied no callback.
        return super.doExecute(url, method, requestCallbackX, responseExtractor);
    }

    private class RequestCallbackX implements RequestCallback {

        private RequestCallback targetRequestCallback;

        /**
		 * Constructor for RequestCallbackX.
		 * @param targetRequestCallback RequestCallback
		 */
		public RequestCallbackX(RequestCallback targetRequestCallback) {
            this.targetRequestCallback = targetRequestCallback;
        }

        public void doWithRequest(ClientHttpRequest request) throws IOException {

            // A null callback is allowed, and then only the shared headers and the signature are
            // applied.
            if (targetRequestCallback != null) {
                targetRequestCallback.doWithRequest(request);
            }
            // Then the headers set through getRequestHttpHeaders().
            request.getHeaders().putAll(headers);

            //Signing of messages    
            HttpMethod method = request.getMethod();
            // Signing runs after the header merge, so it sees the final header set, in which
            // putAll has replaced any same-named headers from the original callback.
            switch (method) {
                case GET:
                case DELETE:

                    try {
                        RestTemplateUtil.signMessageGetOrDeleteRequest(request);

                    } catch (SaaSException e) {

                        logger.error("Error in signing message for URL: " + request.getURI(), e);
                        // The SaaSException is wrapped because doWithRequest may only throw
                        // IOException.
                        throw new IOException("Error in signing message");
                    }
                    break;

                case POST:
                case PUT: {

                    final OutputStream bodyOPS = request.getBody();
                    // The string form of the body stream is the text that gets signed, and if it
                    // is empty the request is aborted.
                    if (bodyOPS == null || bodyOPS.toString().length() <= 0) {
                        throw new IOException("Request body not found for URL: " + request.getURI());
                    }

                    final String messageContents = bodyOPS.toString();
                    try {
                        logger.debug("message content - " + messageContents);
                        RestTemplateUtil.signMessagePostRequest(request, messageContents);

                    } catch (SaaSException e) {

                        logger.error("Error in signing message for URL: " + request.getURI(), e);
                        throw new IOException("Error in signing message");
                    }
                }
                    break;

                default:
                    // Methods such as PATCH, HEAD or OPTIONS are rejected here rather than sent
                    // unsigned.
                    throw new IOException("Invalid HttpMethod: " + method);
            }
        }
    }
}
