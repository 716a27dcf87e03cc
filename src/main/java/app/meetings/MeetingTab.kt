package app.meetings

/**
 * Equality and hashing compare title, key, default and url together.
 */
data class MeetingTab(val title: String,
                      val key: Int,
                      val default: Boolean,
                      val url: String)
