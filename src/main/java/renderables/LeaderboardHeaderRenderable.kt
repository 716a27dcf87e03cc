/*
 * Header item holding title, subtitle, bottom text and leaderboarType, for row_label.
 */
package renderables

import app.recycler.Renderable

class LeaderboardHeaderRenderable(
    val title: String,
    val subtitle: String,
    val bottomText: String,
    val leaderboarType: String
) : Renderable {
    override val renderableId: Int = R.layout.row_label
}
