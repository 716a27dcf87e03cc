package app.jalvedor.reducer

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.CloseJalvedor
import app.jalvedor.events.StakeDecreased
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import io.reactivex.Observable
import elrevia.Dismiss
import elrevia.JalveDorEvent
import elrevia.NewStake
import mappers.StakeMapper

class JalvedorEffectMapper(val presenter: MiniJalvedorPresenter, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The cast runs before the kind check, so every argument must be a JalvedorAction.
        val p = p1 as JalvedorAction
        return when (kind) {
            // doOnTerminate runs on completion or error, not on disposal.
            // Closing the slip reduces to a dismiss; the decreased stake to the new stake.
            0 -> Observable.just(p as CloseJalvedor).map(StakeMapper<JalveDorEvent>({ Dismiss() }, 2)).doOnTerminate { presenter.stopLineChanges() }
            else -> Observable.just(p as StakeDecreased).map { NewStake(it.stake, it.eachWayWasChecked) }
        }
    }

}
