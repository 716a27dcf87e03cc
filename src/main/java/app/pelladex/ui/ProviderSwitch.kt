package app.pelladex.ui

import android.widget.ImageView
import androidx.compose.runtime.MutableState
import app.clicks.ObbeVikDialogFragment
import app.configmodules.ConfigModule
import app.content.model.EvveTecType
import app.defaults.DefaultsModule
import app.featurecomponent.FeatureComponentImpl
import app.featureinjection.FeatureInjector
import app.featuremodules.FeatureModule
import app.render.PellaDexSelectionsBinder as FullListState
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import app.supportcomponent.SupportComponentHolder
import app.supportcomponent.SupportComponentImpl
import app.supportinjection.SupportInjector
import app.supportmodules.DataModule
import app.supportmodules.DomainModule
import coil.decode.GifDecoder
import kotlinx.coroutines.runBlocking
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchIntent
import com.evdavio.feature.obrevo.ui.activities.EvveTecActivity
import com.evdavio.feature.obrevo.ui.views.fragments.DepositLimitsFragment
import com.evdavio.feature.sow.ui.SowEvent
import com.evdavio.feature.sow.ui.SowViewModel
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFullListDialogFragment

// Shared provider bodies; variant selects which one runs on target
class ProviderSwitch(@JvmField val target: Any, @JvmField val variant: Int) : () -> Any? {
    /**
     * Each variant casts target to its own type, so a target of another type throws
     * ClassCastException. Every variant above 10 runs the else branch.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val fragment = target as PellaDexFullListDialogFragment
                // Missing arguments or a missing key give an empty list rather than null.
                val options: Collection<SelectionDomainModel> =
                    fragment.arguments?.getParcelableArrayList<SelectionDomainModel>("ARG_OPTIONS") ?: emptyList()
                // -1 is used when the arguments or the key are absent.
                val preselected = fragment.arguments?.getInt("ARG_ITEM_PRESELECTED", -1) ?: -1
                FullListState(preselected, options)
            }
            1 -> (target as ObbeVikDialogFragment).viewModelFactory
            2 -> {
                val dependencies = (target as SupportInjector).dependencies
                val component = SupportComponentImpl(DataModule(), DomainModule(), ConfigModule(2), dependencies)
                SupportComponentHolder(component, DefaultsModule())
            }
            3 -> {
                val dependencies = (target as FeatureInjector).dependencies
                FeatureComponentImpl(FeatureModule(8), dependencies)
            }
            4 -> {
                val context = (target as DepositLimitsFragment).requireContext()
                EvveTecActivity.startWith(context, EvveTecType.DEPOSIT)
                // Branches that only have side effects return Unit, so every branch yields a
                // value.
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
                Unit
            }
            6 -> {
                val decoder = target as GifDecoder
                // The decoder's own decode reads the GIF (through its frame-delay source when
                // enforceMinimumFrameDelay is set) into a MovieDrawable with the options'
                // repeat count, callbacks and transformation; the result is not sampled.
                runBlocking { decoder.decode() }
            }
            7 -> EvtaVioSportsFragment.initLazyValue(target as EvtaVioSportsFragment)
            8 -> {
                (target as SowViewModel).onEvent(SowEvent.AdditionalPage(true))
                Unit
            }
            9 -> {
                val fragment = target as CasinoSearchFragment
                // Reload is only requested while connected. Offline, the call does nothing.
                if (fragment.connectionHelper.isConnected()) {
                    fragment.intents.onNext(CasinoSearchIntent.Reload)
                }
                Unit
            }
            10 -> (target as EventLevelHeader).findViewById<ImageView>(2131428485)
            else -> (target as CashierMenuDialog).vmFactory
        }
    }
}
