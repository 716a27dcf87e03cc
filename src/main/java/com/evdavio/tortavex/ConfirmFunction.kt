/*
 * Hides the dialog and starts a coroutine in the view model's scope that marks the file Requested
 * and asks the repository to generate a download. A failed result puts the file back to Enabled. A
 * successful one shows the returned text as a notification, then watches the current user's
 * history and shows a download button, labeled from the history state, for each non-null emission.
 */
package com.evdavio.tortavex

import androidx.lifecycle.viewModelScope
import app.result.ApiResult2
import com.evdavio.tortavex.TortaVexViewModel.ButtonState
import com.evdavio.tortavex.TortaVexViewModel.DialogState
import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ConfirmFunction(override val receiver: TortaVexViewModel) :
    () -> Unit,
    FunctionAdapter<TortaVexViewModel> {
    override fun invoke() {
        receiver.dialogState.value = DialogState.Hidden
        receiver.viewModelScope.launch {
            receiver.onFileEvent(DownloadState.Requested)
            val response = receiver.generateHistory.lazyService.value.generateDownload(
                query = receiver.type,
            )
            if (response !is ApiResult2.Success) {
                receiver.onFileEvent(DownloadState.Enabled)
            } else {
                receiver.dialogState.value = DialogState.Notification(
                    message = response.value.text,
                )

                // The user id is read once here, so the observation below stays tied to whoever
                // was current at this moment.
                val userId = AccountManagerProxy.getInstance().getCurrentState().user.id

                receiver.getDownloadLink.lazyService.value.observeHistory(
                    userId = userId,
                    query = receiver.type,
                ).filterNotNull().collectLatest {
                    receiver.buttonState.value = ButtonState.DownloadButton(
                        label = receiver.historyState.value.download,
                        file = it as DownloadState.Generated,
                    )
                }
            }
        }
    }
}
