/*
 * Wraps one of four callbacks chosen by methodName, casting owner and extra to the types that
 * branch expects. A wrong pairing fails with ClassCastException only when the callback is invoked.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.compose.runtime.MutableState
import app.limits3.LossLimitModels
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import inputs.InputItem

class ViewModelCallback(private val methodName: Int, private val owner: Any, private val extra: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Branch 0 returns the create call's Single and branch 1 returns the handler's result.
        // Branches 2 and 3 only cause side effects and return Unit.
        return when (methodName) {
            0 -> {
                val request = arg as LossLimitModels.SetLimitsRequest
                val response = (owner as StakeAndObbeVikViewModel).interactor.createLimit(request)
                // extra is the SaveResponse that a failed create call returns instead.
                response.onErrorReturnItem(extra as LossLimitModels.SaveResponse)
            }
            1 -> {
                val content = arg as SowUiState.Success
                val validator = (owner as SowViewModel).sowEventHandler
                val event = extra as AdditionalPageEvent.AdditionalPageItemSourceChanged
                validator.onSourceChanged(content, event)
            }
            2 -> {
                // The state is updated before the owner is notified with the same value.
                val checked = arg as Boolean
                (extra as MutableState<Boolean>).value = checked
                (owner as (Boolean) -> Unit).invoke(checked)
                Unit
            }
            else -> {
                val text = arg as String
                // Any methodName other than 0 to 2 lands here, passing the text input's key
                // together with the new text to the owner.
                val key = (extra as InputItem.TextInput).key
                (owner as (Any?, String) -> Unit).invoke(key, text)
                Unit
            }
        }
    }
}
