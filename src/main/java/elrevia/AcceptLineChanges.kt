/*
 * Event with line-change prompt visibility and whether the line change is accepted.
 */
package elrevia

data class AcceptLineChanges(
    val acceptLineChangeVisibility: Boolean,
    val isAcceptLineChange: Boolean
) : JalveDorEvent
