/*
 * Base for event rows: holds event data, an optional payload and a mutable TimedComment.
 */
package app.overview.rows

import app.recycler.Renderable
import models.TimedComment

abstract class BaseEventRow(
    val eventData: EventDataTemplate,
    val payload: Any? = null
) : Renderable {
    var eventListener: TimedComment? = null
}
