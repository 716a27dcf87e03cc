// Another version's two-factor opt-out click (TwoFaSectionFragment.showOptoutConfirmationDialog; this version shows the
// opt-out dialog from app.actions.ActionClickListener) merged by R8 into FragmentClickListener; nothing in the program creates this kind.
package app.view.mobile

import android.view.View
import app.account.twofactor.TwoFaSectionFragment

internal fun fragmentClickOtherVersionCase(owner: Any, view: View, kind: Int) {
        when (kind) {
            2 -> {
                val section = owner as TwoFaSectionFragment
                // A disabled button ignores further taps while the opt-out dialog is open.
                section.confirmButton.isEnabled = false
                TwoFaSectionFragment.showOptoutConfirmationDialog(section.viewModel)
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
