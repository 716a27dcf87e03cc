/*
 * A no-argument callable bound to the view model that only sets its dialog to Hidden and leaves
 * the download state unchanged.
 */
package com.evdavio.tortavex

import com.evdavio.tortavex.TortaVexViewModel.DialogState

internal class SetEnabledStateFunction(override val receiver: TortaVexViewModel) :
    () -> Unit,
    FunctionAdapter<TortaVexViewModel> {
    override fun invoke() {
        receiver.dialogState.value = DialogState.Hidden
    }
}
