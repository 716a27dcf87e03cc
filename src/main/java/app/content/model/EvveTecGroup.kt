/*
 * A titled list of EvveTecData entries, the history items of EvveTec2.Content.
 */
package app.content.model

import java.util.ArrayList

data class EvveTecGroup(
    val title: String,
    val data: ArrayList<EvveTecData>
)
