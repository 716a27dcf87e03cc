/*
 * One click listener class serves two unrelated screens, and the constructor that built it decides
 * which behavior onClick runs. Each constructor stores its arguments in the same four untyped
 * fields. onClick then casts those fields back to the types its branch expects.
 */
package attachment

import android.net.Uri
import android.view.View
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardFragment
import fixtures.FixturesEvent
import links.Link.LinkType
import zendesk.commonui.BottomSheetAttachmentViewMenu

// Kind 0 handles the photo action of the attachment menu, kind 1 posts a leaderboard event.
class AttachmentClickListener : View.OnClickListener {
    /**
     * Only the constructors set kind, to 0 or 1, and onClick treats any value other than 0 as the
     * leaderboard case.
     */
    val kind: Int
    val owner: Any
    val value: Comparable<*>
    val target: Any

    constructor(
        actions: AttachmentActions,
        capturedUri: Uri,
        bottomSheet: BottomSheetAttachmentViewMenu
    ) {
        kind = 0
        owner = actions
        value = capturedUri
        target = bottomSheet
    }

    constructor(
        fragment: LeaderboardFragment,
        eventName: String,
        id: Long,
        eventValue: String
    ) {
        kind = 1
        owner = fragment
        value = eventName
        target = eventValue
    }

    override fun onClick(view: View) {
        when (kind) {
            // The photo action runs before the dismiss, so the bottom sheet is still showing when
            // onTakePhotoClicked is called.
            0 -> {
                val actions = owner as AttachmentActions
                val capturedUri = value as Uri
                val bottomSheet = target as BottomSheetAttachmentViewMenu
                actions.onTakePhotoClicked(capturedUri)
                bottomSheet.dismiss()
            }

            else -> {
                // The fragment supplies only its bus; the event name, the BOARDKEY link type and
                // the event value go into the event in that order.
                val bus: Bus = (owner as LeaderboardFragment).bus
                // The board's fixtures page, as NavigationManager opens it.
                bus.post(
                    FixturesEvent(
                        value as String,
                        LinkType.BOARDKEY,
                        target as String,
                        true
                    )
                )
            }
        }
    }
}
