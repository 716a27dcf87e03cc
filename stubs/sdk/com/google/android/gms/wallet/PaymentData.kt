// Stand-in for play-services-wallet's PaymentData: the payment sheet's result as JSON (the stand-in
// client never makes one).
package com.google.android.gms.wallet

class PaymentData private constructor(private val json: String) {

    fun toJson(): String = json

}
