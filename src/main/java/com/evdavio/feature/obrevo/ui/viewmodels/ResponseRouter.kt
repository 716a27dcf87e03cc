package com.evdavio.feature.obrevo.ui.viewmodels

import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class ResponseRouter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<LossLimitModels.SaveResponse, Any?> {

    /**
     * Forwards to onSuccess; the bound receiver must be a StakeAndObbeVikViewModel or the cast throws.
     */
    override fun invoke(response: LossLimitModels.SaveResponse): Any? {
        (receiver as StakeAndObbeVikViewModel).onSuccess(response)
        return Unit
    }
}
