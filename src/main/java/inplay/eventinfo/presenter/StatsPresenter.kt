/*
 * Base for stats presenters: each bus stats message is handed to the subclass to apply, and then
 * the listener view is told.
 */
package inplay.eventinfo.presenter

import cashout.callbacks.CashoutListener
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import scoreboard.model.ScoreboardStatsHolder

abstract class StatsPresenter(bus: Bus) : BaseEventInfoPresenter<CashoutListener>(bus) {
    var statsModel: IStatsModel? = null

    @Subscribe
    fun onEvent(message: ScoreboardStatsHolder) {
        // Stats are applied before the view is notified, so the listener sees the new values; view
        // must be null or a CashoutListener.
        applyStats(message)
        (view as CashoutListener?)?.onCashoutChanged()
    }

    abstract fun applyStats(message: ScoreboardStatsHolder)

}
