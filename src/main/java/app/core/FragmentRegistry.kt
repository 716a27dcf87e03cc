/*
 * Associates Fragment classes with function objects, each built with an index that selects its
 * behaviour. Values are typed Any, so callers must cast before invoking them. For example, the
 * ZallaBexFragment entry, ModuleSwitchFunction(0), returns Section.SPORTS.
 */
package app.core

import androidx.fragment.app.Fragment
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.FixturesFragment
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryFragment
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorFragment
import com.evdavio.feature.offers.ui.views.fragments.list.OfferListComposeFragment
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment
import app.di8.FunctionDispatcher
import app.di.lambdas.DispatchingFunction
import app.casino.state.ResultMapper
import ui.navigation.MultiActionFunction
import kotlin.reflect.KClass

object FragmentRegistry {

    // ✅ Map of lambdas
    val fragmentMap: Map<KClass<out Fragment>, Any> = mapOf(
        ZallaBexFragment::class to ModuleSwitchFunction(0),
        OverviewFragment::class to FunctionDispatcher(switchIndex = 2),
        VirtualSportsHeaderFragment::class to DefaultSwitchFunction(0),
        OfferListComposeFragment::class to OffersSwitchFunction(0),
        RenbeLorFragment::class to DispatchingFunction(1),
        FixturesFragment::class to ResultMapper (2),
        CasinoCategoryFragment::class to MultiActionFunction(2),
    )

    // ✅ All registered Fragment types
    val fragmentTypes: Set<KClass<out Fragment>> = fragmentMap.keys
}
