package app.scoreboard

import android.view.View
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel

/**
 * Contract for turning one ScoreboardCommentModel into an Android View.
 */
interface ScoreboardCommentViewFactory {
    fun createView(model: ScoreboardCommentModel): View
}
