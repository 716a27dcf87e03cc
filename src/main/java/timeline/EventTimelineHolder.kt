/*
 * Carries one event timeline model in a read-only property.
 */
package timeline

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel

class EventTimelineHolder(val eventTimelineModel: ITimelineModel)
