// Stand-in for the Braintree payments SDK (not served here): an error that the gateway answered, with its status code and body.
package com.braintreepayments.api;

public class ErrorWithResponse extends Exception {
    private final int statusCode;
    private final String errorResponse;

    public ErrorWithResponse(int statusCode, String errorResponse) {
        super(errorResponse);
        this.statusCode = statusCode;
        this.errorResponse = errorResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorResponse() {
        return errorResponse;
    }
}
