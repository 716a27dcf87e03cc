/*
 * Builds dialog fragments of a given class by reflection and passes their settings as a Bundle of
 * string-keyed arguments. The confirmation and full variants both end in newInstanceLegacy, which
 * instantiates the class through its no-argument constructor and attaches the bundle before the
 * fragment is shown.
 */
package app.dialogs2

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog

open class DialogFactory<T : DialogFragment>(private val cls: Class<T>) {

    /**
     * Relies on the newInstance defaults: no title, an empty negative label, no close button.
     */
    fun newConfirmationInstance(
        messageText: String,
        buttonPositiveText: String,
        type: DefaultNotificationDialog.DialogType,
        cancellable: Boolean
    ): T =
        newInstance(
            messageText = messageText,
            buttonPositiveText = buttonPositiveText,
            type = type,
            cancellable = cancellable
        )

    /**
     * cls.newInstance needs an accessible no-argument constructor; the dialog reads its settings
     * back from these argument keys.
     */
    @Suppress("SameParameterValue")
    private fun newInstanceLegacy(vararg params: Pair<String, Any>): T =
        cls.newInstance()
            .apply { arguments = bundleOf(*params) }

    /**
     * The type is stored by its toString name, INFO by default.
     */
    fun newInstance(
        messageText: String,
        buttonPositiveText: String,
        buttonNegativeText: String = "",
        title: String = "",
        type: DefaultNotificationDialog.DialogType = DefaultNotificationDialog.DialogType.INFO,
        cancellable: Boolean = false,
        showCloseButton: Boolean = false,
        showNegativeCta: Boolean = true
    ): T =
        newInstanceLegacy(
            // Without a negative CTA the negative label is left empty, which gives the one-button form.
            "button_negative_text" to if (showNegativeCta) buttonNegativeText else "",
            "button_positive_text" to buttonPositiveText,
            "cancellable" to cancellable,
            "message_text" to messageText,
            "message_title" to title,
            "show_close_button" to showCloseButton,
            "dialog_type" to type.toString()
        )
}
