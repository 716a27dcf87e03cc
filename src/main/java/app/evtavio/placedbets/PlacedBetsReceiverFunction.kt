package app.evtavio.placedbets

import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that hands its argument over to the [PlacedBetsFragment] receiver.
 */
class PlacedBetsReceiverFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    
    /**
     * Throws ClassCastException if the bound receiver is not a PlacedBetsFragment.
     */
    override fun invoke(source: Any?): Any? {
        (receiver as PlacedBetsFragment).forwardToBus(source!!)
        return Unit
    }
}
