package com.evdavio.mytransactions

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mytransactions.FlattenConcatFunction
import mytransactions.FlowOfFlows
import mytransactions.NestedFlow
import mytransactions.MyTransactionsRepository

class PnLPushDialogGateway @Inject constructor(val accountManager: AccountManagerProxy,
                           val repository: MyTransactionsRepository,
                           val pushGatewayService: PushGatewayService) {

    /**
     * The dialog texts of each daily profit-and-loss push to the signed-in account: one topic
     * subscription per account state, each push mapped through the dialog translations.
     */
    fun provideUiStateEvents(): Flow<PnLPushDialogModel> = flow<Any?> {
        FlattenConcatFunction(FlowOfFlows(NestedFlow(accountManager.stateFlow, 0), this@PnLPushDialogGateway)).invoke(this)
    }.map { it as PnLPushDialogModel }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Holds the three texts for the push dialog; none of them may be null.
     */
    data class PnLPushDialogModel(val title: String, val subtitle: String, val button: String)

}
