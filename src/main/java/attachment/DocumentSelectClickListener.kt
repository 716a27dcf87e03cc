/*
 * Click handler for the attachment menu's document choice: it forwards to onSelectDocumentClicked,
 * then dismisses the bottom sheet.
 */
package attachment

import android.view.View
import zendesk.commonui.BottomSheetAttachmentViewMenu

class DocumentSelectClickListener(
    val actions: AttachmentActions,
    val bottomSheet: BottomSheetAttachmentViewMenu
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        actions.onSelectDocumentClicked()
        bottomSheet.dismiss()
    }
}
