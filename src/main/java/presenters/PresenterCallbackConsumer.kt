package presenters

import io.reactivex.functions.Consumer

/**
 * Hands each item of a stream to a presenter callback as a side effect (doOnNext); the callback's
 * result is dropped. kind is the lambda's index, kept for the callers that pass it.
 */
class PresenterCallbackConsumer(private val callback: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        callback(t)
    }
}
