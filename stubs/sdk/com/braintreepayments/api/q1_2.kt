// Stand-in for Braintree's R8-renamed PayPal client `q1_2`, which no registry serves under this name.
// Never paid: nothing here talks to a payment server. Held by: cashier/ui/util/helpers/PayPalHelper.kt.
package com.braintreepayments.api

class q1_2
