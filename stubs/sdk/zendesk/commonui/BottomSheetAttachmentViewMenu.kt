// Stand-in for the Zendesk common UI (not served here): the attachment menu, a plain bottom-sheet dialog that the app's listeners dismiss.
package zendesk.commonui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetAttachmentViewMenu(context: Context) : BottomSheetDialog(context)
