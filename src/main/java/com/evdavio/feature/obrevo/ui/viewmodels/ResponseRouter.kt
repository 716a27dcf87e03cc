package com.evdavio.feature.obrevo.ui.viewmodels

import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class ResponseRouter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<LossLimitModels.SaveResponse, Any?> {

    /**
     * Forwards to publishSaveResult; the bound receiver must be a LimitsEditor or the cast throws.
     */
    override fun invoke(response: LossLimitModels.SaveResponse): Any? {
        LimitsEditor.publishSaveResult(receiver as LimitsEditor, response)
        return Unit
    }
}
