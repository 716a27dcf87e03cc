package app.meetings

/**
 * Equality and hashing compare title, key, isDefault and url together.
 */
data class MeetingTab(val title: String,
                      val key: Int,
                      val isDefault: Boolean,
                      val url: String)
