package velderio.pelladex

import Du.a_2
import io.reactivex.subjects.ReplaySubject
import pu.w_2

class ComposerZipSource(private val pellaDex: ReplaySubject<Any>, private val storedComposer: ReplaySubject<Any>, private val dataLoader: PellaDexDataLoader) : w_2<Any> {

    override fun a(subscriber: a_2.a_3<Any>) {
        // Emits a pair only once both sources succeed. An error from either goes to the
        // subscriber.
        pellaDex.zipWith(storedComposer) { data, legs -> Pair(data, legs) }
                .subscribe({ subscriber.onSuccess(it) }, { subscriber.onError(it) })
    }
}
