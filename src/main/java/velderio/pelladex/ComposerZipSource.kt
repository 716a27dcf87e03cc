/*
 * Emits the pair of the first values from both replay subjects once, as a single value. An error
 * from either subject ends it, and disposing the Single drops the inner zip subscription.
 */
package velderio.pelladex

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.subjects.ReplaySubject

class ComposerZipSource(private val pellaDex: ReplaySubject<Any>, private val storedComposer: ReplaySubject<Any>, private val dataLoader: PellaDexDataLoader) : SingleOnSubscribe<Any> {

    override fun subscribe(subscriber: SingleEmitter<Any>) {
        subscriber.setDisposable(pellaDex.zipWith(storedComposer) { data, legs -> Pair(data, legs) }
                .subscribe({ subscriber.onSuccess(it) }, { subscriber.onError(it) }))
    }
}
