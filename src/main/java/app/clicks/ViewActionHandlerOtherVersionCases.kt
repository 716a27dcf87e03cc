// Another version's mini bet slip action mapper (ResultActionHandler; this version routes MiniJalvedorPresenter's
// actions through JalvedorActionRouter) merged by R8 into ViewActionHandler; nothing in the program creates this kind (2).
package app.clicks

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.JalvedorEvent
import app.jalvedor.reducer.JalvedorRefreshRunnable
import app.casino.lobby.CallbackDispatcher
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

internal fun viewActionOtherVersionCase(target: Any?, action: Any?, kind: Int): Any? {
        when (kind) {
            2 -> {
                val jalvedorAction = action as JalvedorAction
                val observable = io.reactivex.Observable.just(jalvedorAction as JalvedorEvent)
                val miniJalvedorPresenter = target as MiniJalvedorPresenter
                val mapper = ResultActionHandler(2, miniJalvedorPresenter, jalvedorAction)
                // doOnTerminate runs the refresh after the mapped event completes and also after
                // an error, so the presenter refreshes either way.
                return observable.map(CallbackDispatcher(mapper, 2))
                    .doOnTerminate(JalvedorRefreshRunnable(miniJalvedorPresenter)::run)
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
