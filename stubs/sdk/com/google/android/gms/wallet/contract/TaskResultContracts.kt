// Stand-in for play-services-wallet's activity-result contract for the Google Pay sheet: the stand-in
// PaymentsClient's task is already finished when it is launched, so its outcome (cancelled) is handed
// back at once, without opening a screen.
package com.google.android.gms.wallet.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

object TaskResultContracts {

    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {

        override fun createIntent(context: Context, input: Task<PaymentData>): Intent = Intent()

        override fun getSynchronousResult(
            context: Context,
            input: Task<PaymentData>,
        ): SynchronousResult<ApiTaskResult<PaymentData>> = SynchronousResult(
            if (input.isSuccessful) {
                ApiTaskResult(input.result, Status.RESULT_SUCCESS)
            } else {
                ApiTaskResult(null, (input.exception as? ApiException)?.status ?: Status.RESULT_INTERNAL_ERROR)
            }
        )

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> =
            ApiTaskResult(null, Status.RESULT_CANCELED)
    }
}
