package velderio.pelladex

import Du.a_2
import Mu.c_2
import pu.w_2

class ComposerZipSource(private val pellaDex: c_2<Any>, private val storedComposer: c_2<Any>, private val dataLoader: PellaDexDataLoader) : w_2<Any> {

    override fun a(subscriber: a_2.a_3<Any>) {
        // Emits a pair only once both sources succeed. An error from either goes to the
        // subscriber.
        pellaDex.zipWith(storedComposer) { data, legs -> Pair(data, legs) }
                .subscribe({ subscriber.onSuccess(it) }, { subscriber.onError(it) })
    }
}
