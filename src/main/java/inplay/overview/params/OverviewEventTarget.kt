/*
 * Pairs an overview mode with a Long time; plain class, so equality is by reference.
 */
package inplay.overview.params

import com.evdavio.apiclient.data.constants.OverviewMode

class OverviewEventTarget(
    val target: OverviewMode,
    val time: Long
)
