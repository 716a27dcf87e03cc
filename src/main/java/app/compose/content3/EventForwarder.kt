package app.compose.content3

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent

// Two callbacks share this class: kind 0 wraps the text in an event, any other kind passes the flag through.
class EventForwarder(private val delegate: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    /**
     * The casts follow only kind, so a null or wrongly typed value throws here and is not
     * forwarded.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> delegate.invoke(TimeOutEvent.SetPassword(value as String))
            else -> delegate.invoke(value as Boolean)
        }
    }
}
