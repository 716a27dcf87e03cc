package app.di4

import app.jalvedor.events.AcceptLineChangesUpdate
import app.jalvedor.events.BonusFundChanged
import elrevia.AcceptLineChanges
import elrevia.BonusFunds
import io.reactivex.Observable

/**
 * One-argument mappers of the mini bet slip's action streams; [kind] picks the case. Each turns
 * an action into the stream of the one event the reducer takes for it.
 * kind 1: accept-line-changes update; kind 3: bonus-funds switch.
 */
class MultiCaseMapper(@JvmField val kind: Int) : (Any) -> Any? {

    override fun invoke(action: Any): Any? = when (kind) {
        1 -> (action as AcceptLineChangesUpdate).let {
            Observable.just(AcceptLineChanges(it.acceptLineChangeVisibility, it.isAcceptLineChanges))
        }
        else -> Observable.just(BonusFunds((action as BonusFundChanged).bonusFundChanged))
    }
}
