/*
 * Continuation for CloseCasinoGameUseCase.fetchStatus. It keeps the resumed outcome and the step
 * label in public fields that fetchStatus reads when it is re-entered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ctc.lookup

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CloseGameContinuation(
        private val useCase: CloseCasinoGameUseCase,
        impl: ContinuationImpl?) : ContinuationImpl(impl) {
        var result: Any? = null
        var label: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            // Setting the top bit of label marks this as a resumption, not a fresh call.
            this.label = this.label or Int.MIN_VALUE
            // Resumes the suspending invoke with this continuation passed explicitly.
            return (useCase::fetchStatus as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        }
    }
