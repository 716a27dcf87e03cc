/*
 * Immutable dialog request whose four values go to BaseDialogModel, with title moved ahead of
 * message.
 */
package dialogs

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog

data class ShowDialog(
    val type: DefaultNotificationDialog.DialogType,
    val message: String,
    val buttonPositiveText: String,
    val title: String
) : BaseDialogModel(type, title, message, buttonPositiveText)
