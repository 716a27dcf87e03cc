/*
 * Row holding a meeting, its sport index and a checked flag, rendered with layout_meeting_row.
 */
package app.renderable2

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel

class MeetingRenderable(
    val sportIdx: Int,
    val meeting: MeetingModel,
    val checked: Boolean
): Renderable {
    override val renderableId: Int
        get() = R.layout.layout_meeting_row
}
