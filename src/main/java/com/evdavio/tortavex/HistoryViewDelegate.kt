/*
 * Shows and dismisses the history dialogs on an activity by collecting the dialog states of the
 * TortaVexViewModel that HistoryScreen also uses there. attach looks the view model up on the
 * activity under the factory-derived key, then launches a collector in the activity's
 * lifecycleScope. Notification and Confirmation states first dismiss any dialog under their own
 * tag before showing a fresh BVDialogFragment. Hidden dismisses both dialogs. The dialog buttons
 * report back to the view model through closeConfirmDialog and confirm.
 */
package com.evdavio.tortavex

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.tortavex.TortaVexViewModel.DialogState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryViewDelegate(private val viewModelFactory: ViewModelProvider.Factory) {
    /**
     * attach sets this to the collecting coroutine, which lifecycleScope cancels when the activity
     * is destroyed.
     */
    var job: Job? = null

    fun attach(context: Context) {
        // Only a direct AppCompatActivity is accepted: a wrapped context is not unwrapped here,
        // and any other context leaves attach doing nothing.
        val activity = context as? AppCompatActivity ?: return
        // The view model is keyed by its factory on the activity, so the same instance is shared
        // with HistoryScreen of that history type on that activity.
        val viewModel = ViewModelProvider(activity, viewModelFactory)[keyOf(viewModelFactory), TortaVexViewModel::class.java]
        job = activity.lifecycleScope.launch {
            // collectLatest handles each new dialog state as it arrives, for as long as the
            // activity's scope lives.
            viewModel.dialogStates.collectLatest {
                when (val dialogState: DialogState = it) {
                    is DialogState.Notification -> {
                        // An older notification dialog under the same tag is removed before the
                        // new one is shown.
                        activity.dismissNotification()
                        BVDialogFragment.createDialog(
                            data = BVDialogFragment.DialogData(
                                title = activity.getString(R.string.txt_received_successfully),
                                messageText = dialogState.message,
                                type = BVDialogFragment.DialogType.INFO
                            ),
                            positiveListener = { viewModel.closeConfirmDialog() }
                        ).apply { show(activity.supportFragmentManager, TAG_HISTORY_NOTIFICATION) }
                    }

                    is DialogState.Confirmation -> {
                        // An older confirmation dialog under the same tag is removed before a new
                        // one with the fresh title and button texts is shown.
                        activity.dismissConfirm()
                        BVDialogFragment.createDialog(
                            data = BVDialogFragment.DialogData(
                                title = dialogState.title,
                                buttonPositiveText = dialogState.yes,
                                buttonNegativeText = dialogState.no,
                                type = BVDialogFragment.DialogType.INFO
                            ),
                            positiveListener = { viewModel.confirm() }
                        ).apply { show(activity.supportFragmentManager, TAG_HISTORY_CONFIRMATION) }
                    }

                    is DialogState.Hidden -> activity.dismissNotificationAndConfirm()
                }
            }
        }
    }

    /**
     * The Hidden state uses this to close whichever of the two dialogs is currently shown.
     */
    private fun AppCompatActivity.dismissNotificationAndConfirm() {
        dismissNotification()
        dismissConfirm()
    }

    private fun AppCompatActivity.dismissNotification() {
        dismissDialog(tag = TAG_HISTORY_NOTIFICATION)
    }

    private fun AppCompatActivity.dismissConfirm() {
        dismissDialog(tag = TAG_HISTORY_CONFIRMATION)
    }

    /**
     * Nothing happens when no fragment holds the tag or the fragment found is not a
     * DialogFragment.
     */
    private fun AppCompatActivity.dismissDialog(tag: String) {
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
    }

    /**
     * keyOf uses the factory's identity hash, so passing the same factory object always gives the
     * same key. For example, HistoryScreen and attach both given bankingFactory resolve to one
     * shared view model.
     */
    companion object {
        private const val TAG_HISTORY_NOTIFICATION = "TAG_HISTORY_NOTIFICATION"
        private const val TAG_HISTORY_CONFIRMATION = "TAG_HISTORY_CONFIRMATION"

        /** The key of the view model that [factory] makes, one per history type on an activity. */
        fun keyOf(factory: ViewModelProvider.Factory) = "history-" + System.identityHashCode(factory)

        /**
         * Each read builds a new delegate, so a caller must keep the instance whose job it needs.
         */
        val casinoHistory: HistoryViewDelegate
            get() = HistoryViewDelegate(TortaVexViewModel.casinoFactory)

        val bankingHistory: HistoryViewDelegate
            get() = HistoryViewDelegate(TortaVexViewModel.bankingFactory)

        val sportHistory: HistoryViewDelegate
            get() = HistoryViewDelegate(TortaVexViewModel.sportFactory)
    }
}
