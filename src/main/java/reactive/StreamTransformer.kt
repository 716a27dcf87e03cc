package reactive

import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** An Rx transformer (`compose`) under the name the merged callbacks implement: [transform] turns the stream. */
interface StreamTransformer : ObservableTransformer<Any?, Any?> {
    fun transform(actions: Stream): Stream

    override fun apply(upstream: Stream): ObservableSource<Any?> = transform(upstream)
}
