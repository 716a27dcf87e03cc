// Stand-in for the Braintree payments SDK (not served here): the client token or key that payment calls are authorised with.
package com.braintreepayments.api;

public class Authorization {
    private final String value;

    public Authorization(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
