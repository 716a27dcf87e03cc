/*
 * Passes a validation Notification, of the kind AmountValidator returns, on to the ActionRelay
 * bound as receiver.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import io.reactivex.Notification as ResultEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels
import relay.ActionRelay

class ResultPublisher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ResultEvent<LossLimitModels.SetLimitsRequest>, Any?> {

    /**
     * The generic cast is unchecked, so only a receiver that is not an ActionRelay throws here.
     */
    override fun invoke(result: ResultEvent<LossLimitModels.SetLimitsRequest>) {
        (receiver as ActionRelay<ResultEvent<LossLimitModels.SetLimitsRequest>>).onNext(result)
    }
}
