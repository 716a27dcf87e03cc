/*
 * Resets a StakeAndObbeVikEditor receiver after a save response. It hides the stake view and marks
 * both validity flags and submit as true, whatever the outcome. Only a successful response also
 * clears the message stream and the stake label.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class SaveSuccessHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<LossLimitModels.SaveResponse, Any?> {

    override fun invoke(response: LossLimitModels.SaveResponse): Any? {
        val editUi = receiver as StakeAndObbeVikEditor
        editUi.stakeVisible.value = false
        editUi.lossValid.value = true
        editUi.bothValid.value = true
        editUi.canSubmit.value = true
        if (response.success) {
            editUi.messageSubject.onNext("")
            editUi.stakeLabel.value = ""
        }
        return Unit
    }
}
