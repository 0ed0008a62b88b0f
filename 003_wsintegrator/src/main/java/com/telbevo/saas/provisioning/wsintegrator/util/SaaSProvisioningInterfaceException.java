/*
 * Checked exception that carries a message key and optional format arguments instead of finished
 * text. getMessage(String) looks up the key through ResourceBundleUtil for a language and fills
 * placeholders with MessageFormat, while getErrorCode maps the same key to a number.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import java.text.MessageFormat;

public class SaaSProvisioningInterfaceException extends Exception {

    private static final long serialVersionUID = 2843299445232261486L;

    private String[] arguments;

    /**
     * Fetched for each instance, which also creates the shared lookup map before any lookup.
     */
    private final ResourceBundleUtil errorMessage = ResourceBundleUtil.getInstance();

    public SaaSProvisioningInterfaceException() {
        super();
    }

    public SaaSProvisioningInterfaceException(String message) {
        super(message);
    }

    public SaaSProvisioningInterfaceException(String message, String... arguments) {
        super(message);
        this.arguments = arguments;
    }

    /**
     * Returns the message key; the localized text is resolved by getMessage(String).
     */
    public String getMessageCode() {
        return super.getMessage();
    }

    public String getMessage(String siteLanguage) {
        String output = "An error occured while performing operation.";

        if (super.getMessage() == null || super.getMessage().equals("")) {
            return output;
        }

        String message = errorMessage.getMessage(super.getMessage(), siteLanguage);

        if (message == null || message.equals("")) {
            output = super.getMessage();
        } else {
            // MessageFormat treats single quotes as escapes, so apostrophes in localized patterns
            // must be doubled; pattern "User {0} missing" with argument "x" gives "User x
            // missing".
            MessageFormat formatter = new MessageFormat("");
            formatter.applyPattern(message);

            output = formatter.format(arguments);
        }
        return output;
    }

    public Integer getErrorCode() {

        if (super.getMessage() == null || super.getMessage().equals("")) {
            return 100;
        }
        return errorMessage.getErrorCode(super.getMessage());
    }

}
