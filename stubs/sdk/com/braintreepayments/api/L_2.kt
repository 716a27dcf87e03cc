// Stand-in for Braintree's R8-renamed client `L_2` (the Braintree client that the PayPal helper holds),
// which no registry serves under this name. Never paid: nothing here talks to a payment server.
// Held by: cashier/ui/util/helpers/PayPalHelper.kt, paypal/PayPalFlowCallback.java.
package com.braintreepayments.api

class L_2
