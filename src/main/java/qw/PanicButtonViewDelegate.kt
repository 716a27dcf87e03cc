package qw

import androidx.fragment.app.FragmentManager
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.panicbutton.ui.views.PanicButtonView
import kotlinx.coroutines.CoroutineScope
import lw.PanicButtonViewModel

/** Joins the panic button's view to its view model and shows the confirmation and error dialogs. */
class PanicButtonViewDelegate {

    fun bind(viewModel: PanicButtonViewModel, panel: PanicButtonView) {
        panel.button.setOnClickListener { viewModel.onPanicClicked() }
    }

    /** The break has started: [title] from the backend, the translations' second line under it. */
    fun showConfirmation(title: String, fragmentManager: FragmentManager, viewModel: PanicButtonViewModel, scope: CoroutineScope) {
        show(fragmentManager, CONFIRMATION_TAG, BVDialogFragment.DialogType.SUCCESS, title, viewModel.translations.panic24hConfirmation2)
    }

    fun showError(fragmentManager: FragmentManager, message: String) {
        show(fragmentManager, ERROR_TAG, BVDialogFragment.DialogType.ERROR, "", message)
    }

    private fun show(fragmentManager: FragmentManager, tag: String, type: BVDialogFragment.DialogType, title: String, message: String) {
        BVDialogFragment().apply {
            setData(BVDialogFragment.DialogData(messageText = message, buttonPositiveText = "OK", title = title, type = type, cancellable = true))
        }.show(fragmentManager, tag)
    }

    companion object {
        const val CONFIRMATION_TAG = "PANIC_CONFIRMATION"
        const val ERROR_TAG = "PANIC_ERROR"
    }
}
