package com.evdavio.mytransactions

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Inject
import mytransactions.MyTransactionsRepository

class PnLPushDialogGateway @Inject constructor(val accountManager: AccountManagerProxy,
                           val repository: MyTransactionsRepository,
                           val pushGatewayService: PushGatewayService) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Holds the three texts for the push dialog; none of them may be null.
     */
    data class PnLPushDialogModel(val title: String, val subtitle: String, val button: String)

}
