// Stand-in for play-services-wallet's PaymentsClient: no Google Pay service here, so it answers
// "not ready to pay" and a payment sheet request ends cancelled (never paid).
package com.google.android.gms.wallet

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val context: Context, val options: Wallet.WalletOptions) {

    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status.RESULT_CANCELED))
}
