// Stand-in for the Braintree payments SDK (not served here): the error of a payment flow that the user cancelled.
package com.braintreepayments.api;

public class UserCanceledException extends BraintreeException {
    public UserCanceledException(String message) {
        super(message);
    }
}
