/*
 * Holds a meeting title together with its mutable list of tabs.
 */
package app.meetings

data class Meeting(val title: String, val tabs: ArrayList<MeetingTab>)
