package app.velderio.model

/** Opens a meeting of a sport (posted sticky by MainActivity for a deep link with a sport and a meeting id). */
data class OpenMeetingNavigation(val sportId: Long, val meetingId: Long)
