package casino.home

import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import com.evdavio.feature.mibetra.domain.MibeTra
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference that either forwards a home intent or converts odds, chosen by [selector]. */
class CasinoFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Both casts throw ClassCastException when receiver or arg don't match the type that selector
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (selector) {
        // Selector 0 forwards the intent and returns Unit. Every other selector treats receiver as
        // an MibeTra.
        0 -> {
            (receiver as io.reactivex.subjects.PublishSubject<HomeIntent>).onNext(arg as HomeIntent)
            Unit
        }
        else -> (receiver as MibeTra).parseOdds(arg as String)
    }
}
