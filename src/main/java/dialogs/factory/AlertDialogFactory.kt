/*
 * Builds a two-button confirm dialog through BVDialogFragment.createDialog. Title, message and
 * button labels map one-to-one onto DialogData text fields, and the key becomes its requestKey.
 */
package dialogs.factory

import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment.DialogData

object AlertDialogFactory {

    fun createConfirmDialog(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        key: String
    ): BVDialogFragment {
        return BVDialogFragment.createDialog(
            DialogData(
                title = title,
                messageText = message,
                buttonPositiveText = positiveButton,
                buttonNegativeText = negativeButton,
                requestKey = key
            )
        )
    }

}
