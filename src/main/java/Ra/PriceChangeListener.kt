/*
 * Handles a switch that sets the price format through the presenter's updateAccountHelper, in the
 * same way as the line-change switch. Checking it shows an INFO dialog built from
 * priceChangeTranslation and tagged TAG_PRICE_CHANGE_DIALOG, and writes 100 only on confirm.
 * Unchecking writes 0 with no dialog.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import android.widget.CompoundButton
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import app.compat.orDefault

/**
 * Reads translations, resources and the presenter from the fragment each time a change arrives,
 * not at construction.
 */
class PriceChangeListener(
    private val fragment: MiniJalvedorFragment
) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * The dialog is shown on parentFragmentManager, so it is added through the parent's fragment
     * manager rather than this fragment's child manager.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each dialog string uses the translation when present, or else a bundled resource.
        // Confirm accepts every price change (100) and cancel only dismisses the dialog.
        if (isChecked) {
            // DialogData takes cancel, body, confirm and title in that order
            BVDialogFragment.createDialog(
                BVDialogFragment.DialogData(
                    fragment.priceChangeTranslation.cancelButton.orDefault(
                        fragment.getString(
                            R.string.no
                        )
                    ),
                    fragment.priceChangeTranslation.confirmBody
                        .orDefault(fragment.getString(R.string.confirm_body_jalvedor_changed)),
                    fragment.priceChangeTranslation.confirmButton
                        .orDefault(fragment.getString(R.string.yes)),
                    fragment.priceChangeTranslation.title.orDefault(
                        fragment.getString(
                            R.string.dialog_title_jalvedor_changed
                        )
                    ),
                    BVDialogFragment.DialogType.INFO,
                    false
                ),
                { _ ->
                    fragment.presenter.updateAccountHelper.updatePriceFormat(100)
                },
                { dialog ->
                    dialog.dismiss()
                }
            ).show(fragment.parentFragmentManager, "TAG_PRICE_CHANGE_DIALOG")
        } else {
            // There is no confirmation on this path, so 0 is written as soon as the switch is
            // turned off.
            fragment.presenter.updateAccountHelper.updatePriceFormat(0)
        }
    }
}
