// Stand-in for play-services-wallet (Google Pay), which is not on the class path: Wallet gives the
// payments client below, which never finds Google Pay ready on this machine.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient =
        PaymentsClient(context.applicationContext ?: context, options)

    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = 1

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}
