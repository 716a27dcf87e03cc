package app.pelladex.ui

import android.widget.ImageView
import androidx.compose.runtime.MutableState
import app.clicks.ObbeVikDialogFragment
import app.content.model.EvveTecType
import app.render.PellaDexSelectionsBinder as FullListState
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import coil.decode.GifDecoder
import kotlinx.coroutines.runBlocking
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.obrevo.ui.activities.EvveTecActivity
import com.evdavio.feature.obrevo.ui.views.fragments.DepositLimitsFragment
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFullListDialogFragment

// Shared provider bodies; variant selects which one runs on target
class ProviderSwitch(@JvmField val target: Any, @JvmField val variant: Int) : () -> Any? {
    /**
     * Each variant casts target to its own type, so a target of another type throws
     * ClassCastException. Every variant above 10 runs the else branch; 2, 3, 8 and 9 are
     * ProviderSwitchOtherVersionCases.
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
            7 -> EvtaVioSportsFragment.initViewsPredicate(target as EvtaVioSportsFragment)
            10 -> (target as EventLevelHeader).findViewById<ImageView>(2131428485)
            else -> (target as CashierMenuDialog).viewModelFactory
        }
    }
}
