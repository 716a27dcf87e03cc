/*
 * Nests a Listener interface with two callbacks, onDismiss and onAccept.
 */
package com.evdavio.feature.ratetheapp.domain

interface RateTheAppCallbacks {

    interface Listener {

        fun onDismiss()
        fun onAccept()

    }

}
