/*
 * Feeds slip actions into a presenter. With kind 0 it pushes one action into the presenter's
 * eventSubject. With any other kind it takes an Observable of actions, splits it by concrete
 * action class, passes each typed stream through its matching presenter transformer, and merges
 * the results into one Observable. The input is cast without a check, so kind 0 needs a
 * JalvedorAction and other kinds need an Observable.
 */
package app.jalvedor.reducer

import app.jalvedor.events.AcceptLineChangesUpdate
import app.jalvedor.events.AcceptPriceChangesUpdate
import app.jalvedor.events.BonusFundChanged
import app.jalvedor.events.CancelJalvedor
import app.jalvedor.events.ClearJalvedor
import app.jalvedor.events.CloseJalvedor
import app.jalvedor.events.EachWayChanged
import app.jalvedor.events.ErrorContent
import app.jalvedor.events.ErrorDetailsAction
import app.jalvedor.events.LineChange
import app.jalvedor.events.PlaceBet
import app.jalvedor.events.PlaceBetDelay
import app.jalvedor.events.PriceChange
import app.jalvedor.events.Refresh
import app.jalvedor.events.SelectedOddChanged
import app.jalvedor.events.StakeChange
import app.jalvedor.events.StakeDecreased
import app.jalvedor.events.StakeIncreased
import app.jalvedor.events.StakeReOffering
import app.jalvedor.events.JalvedorAction
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import io.reactivex.Observable

/**
 * The presenter owns the subject and every transformer, and this class keeps no state of its own.
 */
class JalvedorActionRouter(val presenter: MiniJalvedorPresenter, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any non-zero kind, not only 1, takes the routing branch.
        return when (kind) {
            // onNext returns Unit, which becomes the function's result for kind 0.
            0 -> presenter.eventSubject.onNext(p1 as JalvedorAction)
            else -> (p1 as Observable<*>).run {
                // Each subscription to the merged stream subscribes the source once per ofType
                // branch, nineteen times, so a cold source runs that often unless it is shared
                // upstream. An action whose class has no branch is dropped, and a PriceChange, for
                // example, reaches only stakeListener. An error from any one branch ends the whole
                // merged stream, and emissions from different branches interleave in the order
                // they arrive.
                Observable.merge(listOf(
                        ofType(CancelJalvedor::class.java).compose(presenter.jalvedorListener),
                        ofType(PlaceBetDelay::class.java).compose(presenter.bonusListener),
                        ofType(ClearJalvedor::class.java).compose(presenter.priceListener),
                        ofType(PlaceBet::class.java).compose(presenter.eventListener),
                        ofType(PriceChange::class.java).compose(presenter.stakeListener),
                        ofType(LineChange::class.java).compose(presenter.oddsListener),
                        ofType(StakeChange::class.java).compose(presenter.balanceListener),
                        ofType(StakeReOffering::class.java).compose(presenter.errorListener),
                        ofType(StakeIncreased::class.java).compose(presenter.lineListener),
                        ofType(StakeDecreased::class.java).compose(presenter.suspensionListener),
                        ofType(EachWayChanged::class.java).compose(presenter.marketListener),
                        ofType(CloseJalvedor::class.java).compose(presenter.accountListener),
                        ofType(ErrorContent::class.java).compose(presenter.sessionListener),
                        ofType(ErrorDetailsAction::class.java).compose(presenter.feedListener),
                        ofType(BonusFundChanged::class.java).compose(presenter.placeBetListener),
                        ofType(SelectedOddChanged::class.java).compose(presenter.stakeWatcher),
                        ofType(Refresh::class.java).compose(presenter.timerListener),
                        ofType(AcceptPriceChangesUpdate::class.java).compose(presenter.fundsWatcher),
                        ofType(AcceptLineChangesUpdate::class.java).compose(presenter.sportWatcher))
                )
            }
        }
    }

}
