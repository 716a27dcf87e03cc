/*
 * Shared base for dialog models, giving every subclass an empty negativeText and a zero
 * delayMillis.
 */
package dialogs

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog

open class BaseDialogModel(
    type: DefaultNotificationDialog.DialogType?,
    title: String?,
    message: String?,
    buttonPositiveText: String?
) {
     val negativeText: String = ""
     val delayMillis: Long = 0
}
