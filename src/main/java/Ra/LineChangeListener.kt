/*
 * Handles a switch that turns line-change acceptance on or off through the presenter's
 * updateAccountHelper. Checking it opens a confirmation dialog on the parent fragment manager,
 * built from the fragment's lineChangeTranslation strings with bundled resources as fallbacks.
 * Unchecking writes false at once.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import android.widget.CompoundButton
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import app.compat.orDefault

/**
 * Holds the fragment only to read its translations, strings, presenter and parent fragment
 * manager.
 */
class LineChangeListener(
    private val fragment: MiniJalvedorFragment
) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * buttonView is unused, and only isChecked selects the branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Confirm accepts line changes and cancel only dismisses, so this branch records nothing
        // before confirmation.
        if (isChecked) {
            // DialogData takes cancel, body, confirm and title in that order
            BVDialogFragment.createDialog(
                BVDialogFragment.DialogData(
                    fragment.lineChangeTranslation.cancelButton.orDefault(
                        fragment.getString(
                            R.string.no
                        )
                    ),
                    fragment.lineChangeTranslation.confirmBody
                        .orDefault(fragment.getString(R.string.confirm_body_line_changed)),
                    fragment.lineChangeTranslation.confirmButton
                        .orDefault(fragment.getString(R.string.yes)),
                    fragment.lineChangeTranslation.title.orDefault(
                        fragment.getString(
                            R.string.dialog_title_line_changed
                        )
                    ),
                    BVDialogFragment.DialogType.INFO,
                    false
                ),
                { _ -> fragment.presenter.updateAccountHelper.updateLineChange(true) },
                { dialog -> dialog.dismiss() }
            ).show(fragment.parentFragmentManager, "TAG_LINE_CHANGE_DIALOG")
        } else {
            // Turning the switch off needs no confirmation and takes effect immediately.
            fragment.presenter.updateAccountHelper.updateLineChange(false)
        }
    }
}
