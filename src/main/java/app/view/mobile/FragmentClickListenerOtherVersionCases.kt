// Another version's two-factor opt-out confirmation (TwoFaSectionFragment.showOptoutConfirmationDialog) merged by R8 into
// FragmentClickListener; nothing in the program creates this kind (2). Out of the build (build-tools/excluded.txt).
package app.view.mobile

import android.view.View
import app.account.twofactor.TwoFaSectionFragment

internal fun otherVersionCase(owner: Any, kind: Int, view: View) {
        when (kind) {
            2 -> {
                val section = owner as TwoFaSectionFragment
                // A disabled button ignores further taps while the opt-out dialog is open.
                section.confirmButton.isEnabled = false
                TwoFaSectionFragment.showOptoutConfirmationDialog(section.viewModel)
            }
        }
}
