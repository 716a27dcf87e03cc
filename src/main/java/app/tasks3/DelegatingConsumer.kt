package app.tasks3

import androidx.core.util.Consumer

/**
 * Forwarding consumer that can be pointed at a [listener] later.
 *
 * @param T the type of the forwarded value.
 */
class DelegatingConsumer<T> : Consumer<T> {
    // Delegate consumer; null until one has been set.
    var listener: Consumer<T>? = null

    override fun accept(value: T) {
        // Calling accept before listener is set throws, and the value is dropped, not kept for
        // later.
        val delegate = listener ?: throw NullPointerException("Listener is not set.")
        delegate.accept(value)
    }
}
