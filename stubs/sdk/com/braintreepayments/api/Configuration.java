// Stand-in for the Braintree payments SDK (not served here): the merchant configuration that payment callbacks receive.
package com.braintreepayments.api;

public class Configuration {
}
