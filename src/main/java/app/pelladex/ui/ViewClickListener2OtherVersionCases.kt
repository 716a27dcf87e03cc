// Another version's loss limit dialog (limit types with options, a loading flag and a save continuation; 1) and limit
// removal dialog (confirmRemoval intent; 3), update-address and cash-out history click accessors (4, 5) merged by R8
// into ViewClickListener2; nothing in the program creates these
// kinds. Kept out of the build (build-tools/excluded.txt).
package app.pelladex.ui

import android.view.View
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsCashOutHistoryViewHolder
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment
import androidx.lifecycle.viewModelScope
import app.clicks.ObbeVikDialogFragment
import app.obbevik.ui.ObbeVikSaveContinuation
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import kotlinx.coroutines.launch

class ViewClickListener2OtherVersionCases(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            1 -> {
                val model = (target as ObbeVikDialogFragment).viewModel
                // getOrNull turns out-of-range indices into null. Then nothing is saved and
                // isLoading is left unchanged.
                val limitType = model.limitTypes.getOrNull(model.selectedTypeIndex)
                val limitOption = limitType?.options?.getOrNull(model.selectedOptionIndex)
                if (limitOption != null) {
                    // Loading is switched on only when an option will actually be saved.
                    model.isLoading.value = true
                    model.viewModelScope.launch(block = ObbeVikSaveContinuation(limitOption, model, null))
                }
            }
            3 -> {
                val dialog = target as StakeAndObbeVikTableFragment.RemovalDialogFragment
                // Confirmation is emitted before dismiss, while the dialog still exists.
                dialog.viewModel.intents.confirmRemoval.onNext(Unit)
                dialog.dismiss()
            }
            4 -> UpdateAddressFragment.onViewClicked(target as UpdateAddressFragment, view)
            5 -> EvtaVioSportsCashOutHistoryViewHolder.onViewClicked(target as EvtaVioSportsCashOutHistoryViewHolder, view)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
