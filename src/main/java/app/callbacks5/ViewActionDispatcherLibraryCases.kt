// Library internals (Intercom messenger card web view event) merged by R8 into ViewActionDispatcher; nothing in the
// program creates this kind.
package app.callbacks5

import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent

class ViewActionDispatcherLibraryCases(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            10 -> invoke(value as IntercomEvent)
            else -> throw IllegalStateException("unknown kind")
        }
    }

    private fun invoke(intercomEvent: IntercomEvent): Any? {
        val cardWebView = target as CardWebView
        return CardWebView.a(cardWebView, intercomEvent)
    }
}
