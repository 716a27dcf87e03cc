/*
 * Adapts one of several bound member calls to a single-argument function, choosing the call by the
 * kind value given at construction. Each invoke casts the stored receiver and the argument to the
 * types that kind expects, then makes the call. Every branch returns Unit except the suspending
 * acknowledgement call, whose result is passed back as is. A receiver or argument of the wrong
 * type for the kind throws ClassCastException.
 */
package app.binding4

import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import app.inplay.eventlevel.CashoutListener
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireIntent
import com.evdavio.feature.sgquestionnaire.ui.SgpQuestionnaireViewModel
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.rdl.DepositLimitApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ButtonBindingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    /**
     * Shortcut for the suspending acknowledgement reference. Arity 1 counts the continuation as
     * the only argument, and kind 3 selects that branch in invoke.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        DepositLimitApiService::class.java,
        "sendNetDepositLimitMigrationAcknowledgement",
        "sendNetDepositLimitMigrationAcknowledgement(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        3,
    )

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (receiver as Button).text = value as CharSequence
            1 -> (receiver as AppCompatTextView).text = value as CharSequence
            2 -> (receiver as CashoutListener).onCashout(value as PushGatewayCashoutModel)
            3 -> {
                // Suspend reference: the argument is the caller's continuation.
                val service = receiver as DepositLimitApiService
                val call: suspend () -> Any? = { service.sendNetDepositLimitMigrationAcknowledgement() }
                @Suppress("UNCHECKED_CAST")
                val continuation = value as Continuation<Any?>
                // Returns the call's result if it finishes without suspending. Otherwise it
                // returns the COROUTINE_SUSPENDED marker, and the result later arrives through the
                // continuation.
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }
            4 -> (receiver as SgpQuestionnaireViewModel).onEvent(value as QuestionnaireIntent)
            else -> (receiver as AppCompatTextView).text = value as CharSequence
        }
        return Unit
    }
}
