// Stand-in for the Braintree payments SDK (not served here): the base error of payment calls.
package com.braintreepayments.api;

public class BraintreeException extends Exception {
    public BraintreeException(String message) {
        super(message);
    }

    public BraintreeException(String message, Throwable cause) {
        super(message, cause);
    }
}
