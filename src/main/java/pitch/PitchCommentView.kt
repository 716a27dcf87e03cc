/*
 * Contract for a view that shows, replaces and clears a scoreboard comment inside a container it
 * is given.
 */
package pitch

import android.view.ViewGroup
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel

interface PitchCommentView {
    fun showComment(comment: ScoreboardCommentModel)
    fun updateComment(comment: ScoreboardCommentModel)
    fun clearComment()
    fun setCommentContainer(container: ViewGroup)
}
