package app.timetable.events

/** Posted on the bus when a timetable row is picked; carries the uri of the stream/event it opens. */
class StreamEvent(@JvmField val streamId: String?)
