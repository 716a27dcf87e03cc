/*
 * Defines a sealed CallToAction family holding a single parcelable object, OpenTransactionsCta.
 */
package com.evdavio.core.navigation.model

import app.parcel2.CallToAction
import kotlinx.parcelize.Parcelize

sealed class MyTransactionsCta : CallToAction(0) {

    @Parcelize
    object OpenTransactionsCta : MyTransactionsCta()

    companion object
}
