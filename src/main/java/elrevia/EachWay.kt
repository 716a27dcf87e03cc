/*
 * Event whose single flag reports whether the each-way option changed.
 */
package elrevia

data class EachWay(
    val eachWayChanged: Boolean
) : JalveDorEvent
