package velderio

/** A meeting of a sport to open: the event MainActivity posts for a deep link with a sport and a meeting id. */
typealias MeetingSelected = app.velderio.model.OpenMeetingNavigation
