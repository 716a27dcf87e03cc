// Stand-in for a Braintree drop-in screen under its R8-renamed name `Q1_2` (the payment-method list, whose
// vault-manager button sends a drop-in event to its parent), which no registry serves under this name.
// Never paid: nothing here talks to a payment server. Used by: app/listeners2/ActionClickHandler.kt.
package com.braintreepayments.api

import androidx.fragment.app.Fragment

open class Q1_2 : Fragment()
