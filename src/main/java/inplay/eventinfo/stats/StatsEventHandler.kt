/*
 * Relays scoreboard stats from the event bus to an attached event-info fragment. attachView stores
 * the fragment and then registers for bus events. detachView unregisters before clearing it. Each
 * ScoreboardStatsHolder received in between has its stats passed to the fragment's onStatsChanged.
 */
package inplay.eventinfo.stats

import org.greenrobot.eventbus.Subscribe
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.fragments.BaseEventInfoFragment
import scoreboard.model.ScoreboardStatsHolder
import app.model.event.EventInfoDto
import javax.inject.Inject

class StatsEventHandler @Inject constructor (val bus: Bus) {
    var statsModel: IStatsModel? = null
    var statsPresenter: EventInfoDto? = null
    var eventInfoFragment: BaseEventInfoFragment<*>? = null

    /** The fragment shown gets the stats pushed from now on. */
    fun attachView(fragment: BaseEventInfoFragment<*>) {
        eventInfoFragment = fragment
        bus.register(this)
    }

    fun detachView() {
        bus.unregister(this)
        eventInfoFragment = null
    }

    @Subscribe
    fun onEvent(message: ScoreboardStatsHolder) {
        // If the message has null stats, or no fragment is attached, the message is dropped
        // without any call.
        message.stats?.let { eventInfoFragment?.onStatsChanged(it) }
    }
}
