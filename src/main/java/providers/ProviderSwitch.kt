package providers

import app.search.ui.CasinoSearchFragment2
import app.messaging.ContextHolder
import app.limits2.LimitsSource
import app.obbeVik.ObbeVikController
import velderio.di2.VelderioModule
import app.di.ValueUtils
import app.inplay.di.OverviewInjectorImpl
import app.velderio.widgets.MultiRowViewHolder
import app.di6.BindingsModule
import app.obrevo.di.TimeoutComponent
import app.obrevo.di2.TimeoutModule
import velderio.di.TimetableComponent
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioCasinoFragment
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment

/**
 * The id picks the branch, and target must have the type cast in that branch, or invoke throws
 * ClassCastException. Any id other than 0 to 7 goes to the VelderioModule branch.
 */
class ProviderSwitch(val target: Any, val id: Int) : Function0<Any> {
    override fun invoke(): Any = when (id) {
        0 -> target.let {
            val dependencies = (it as ProviderModule).dependencies
            ObbeVikController(LimitsSource(), dependencies)
        }

        // Finishing the activity yields Unit as the provided value.
        1 -> target.let { (it as SyreVikActivity).finish() }

        2 -> target.let {
            val dependencies = (it as BindingsModule).dependencies
            val module = TimeoutModule()
            val holder = ContextHolder(dependencies.getContext())
            TimeoutComponent(module, holder, dependencies)
        }

        3 -> target.let { (it as MultiRowViewHolder).context.resources.getDimension(2131166667).toInt() }

        4 -> target.let { (it as EvtaVioCasinoFragment).requestDataFromServer() }

        5 -> target.let { ImageLoader.newInstance((it as PlacedBetsFragment).requireContext()) }

        // A missing session_id yields an empty string, never null.
        // The sportsbook module's kind 6 is its in-play overview injector.
        6 -> target.let { if (it is VelderioModule) OverviewInjectorImpl(ValueUtils(0), it.appComponent)
            else (it as CasinoGameLaunchActivity).intent.getStringExtra("session_id") ?: "" }

        7 -> target.let { (it as CasinoSearchFragment2).resources.getDimensionPixelOffset(2131165439) }

        else -> target.let {
            val appComponent = (it as VelderioModule).appComponent
            TimetableComponent(appComponent)
        }
    }
}
