package com.evdavio.tortavex

internal class SetEnabledStateFunction(override val receiver: TortaVexViewModel) :
    () -> Unit,
    FunctionAdapter<TortaVexViewModel> {
    /**
     * Only hides the dialog; the download state is left as it is.
     */
    override fun invoke() {
        receiver.dialogState.value = DialogState.HiddenDialog
    }
}
