/*
 * Dispatches on type to one of two actions. Type 0 takes a SowUiState.Success, replaces the
 * additional page entry at the event's index with an AdditionalOptionalUpdater built from the new
 * amount, and runs the result through the event handler's applyValidation. Any other type sets an
 * info-level Android logger and the application context on a KoinApplication, then passes it to
 * the dispatcher.
 */
package com.evdavio.feature.sow.ui

import app.contactus.focus.FunctionDispatcher
import app.di.providers5.AdditionalPageUpdater
import app.livedata.extensions.replaceAt
import com.evdavio.bettingapp.BvApplicationBase
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

internal class InitActions(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.type) {
            0 -> {
                val content = p1 as SowUiState.Success
                val viewModel = this.first as SowViewModel
                val sowEventHandler = viewModel.sowEventHandler
                // The casts throw ClassCastException if the state is not Success or the event is
                // another subtype.
                val amountEvent = second as AdditionalPageEvent.AdditionalPageItemAmountChanged
                val index = amountEvent.index
                val value = amountEvent.value
                // When the success state has no additional page, updatedPage is null, and that
                // null is still passed to AdditionalPageUpdater.
                val updatedPage = content.additionalPage?.let { additionalPage ->
                    val l = AdditionalOptionalUpdater(value, sowEventHandler)
                    additionalPage.copy(listAdditional = additionalPage.listAdditional.replaceAt(index, l))
                }
                val l = AdditionalPageUpdater(updatedPage, 3)
                sowEventHandler.applyValidation(content, l)
            }

            else -> {
                // The logger and the context are both set before the dispatcher is invoked with
                // the application.
                val application = p1 as KoinApplication
                application.androidLogger(Level.INFO)
                val app = this.first as BvApplicationBase
                application.androidContext(app)
                val dispatcher = second as FunctionDispatcher

                dispatcher.invoke(application)
                // Returns Unit so this branch still yields a value for the (Any?) -> Any?
                // contract.
                Unit
            }
        }
    }
}
