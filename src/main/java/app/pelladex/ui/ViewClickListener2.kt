package app.pelladex.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.viewModelScope
import app.pelladex.rows.PellaDexTextItem
import app.clicks.ObbeVikDialogFragment
import app.obbevik.ui.ObbeVikSaveContinuation
import app.storage2.SharedPreferencesStore
import app.velderio.selection.ToggleRowViewHolder
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsCashOutHistoryViewHolder
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import com.braintreepayments.api.n2_2
import com.braintreepayments.api.s0_2
import com.jallelor.sdk.super_.case_
import com.ixrerex.defaultui.view.RejectFragment
import com.urbanairship.messagecenter.MessageItemView
import kotlinx.coroutines.launch

// Shared click handlers; variant selects which one runs on target
class ViewClickListener2(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener {
    /**
     * Variant picks the branch, and target must match that branch's cast. Values outside 0–9 treat
     * target as a MessageItemView.
     */
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // A checkbox has already toggled when onClick runs, so the stored flag is the new
                // checked state.
                val checked = (view as AppCompatCheckBox).isChecked
                (target as SharedPreferencesStore).putBoolean("PREFERENCES_PELLADEX_DONT_SHOW_TUTORIAL", checked)
            }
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
            2 -> {
                val holder = target as ToggleRowViewHolder
                (holder.item as PellaDexTextItem).actionWhenClick.invoke(holder.adapterPosition)
            }
            3 -> {
                val dialog = target as StakeAndObbeVikTableFragment.RemovalDialogFragment
                // Confirmation is emitted before dismiss, while the dialog still exists.
                dialog.viewModel.intents.confirmRemoval.onNext(Unit)
                dialog.dismiss()
            }
            4 -> UpdateAddressFragment.onViewClicked(target as UpdateAddressFragment, view)
            5 -> EvtaVioSportsCashOutHistoryViewHolder.onViewClicked(target as EvtaVioSportsCashOutHistoryViewHolder, view)
            6 -> {
                val fragment = target as n2_2
                val bundle = Bundle()
                bundle.classLoader = s0_2::class.java.classLoader
                bundle.putString("DROP_IN_EVENT_TYPE", "DISMISS_VAULT_MANAGER")
                // parentFragmentManager throws when the fragment is not added, so the result is
                // only sent while it is added.
                if (fragment.isAdded) {
                    fragment.parentFragmentManager.D0(bundle, "DROP_IN_EVENT_REQUEST_KEY")
                }
            }
            7 -> {
                val picker = target as com.google.android.material.datepicker.u_2
                picker.A.isEnabled = picker.L4().J0()
                picker.y.toggle()
                // n flips on each click: 1 becomes 0, and 0 or any other value becomes 1.
                picker.n = if (picker.n == 1) 0 else 1
                picker.P4(picker.y)
                picker.O4()
            }
            8 -> case_.g0(target as case_, view)
            9 -> RejectFragment.M4(target as RejectFragment, view)
            else -> {
                val itemView = target as MessageItemView
                // If h is null, the click does nothing.
                itemView.h?.onClick(itemView)
            }
        }
    }
}
