/*
 * Response wrapper that adds a list of scoreboard comments to the base status fields; it defaults
 * to empty, so readers need no null check.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.models.StatusBaseModel

class CommentsModelWithStatus : StatusBaseModel() {
    var result: List<ScoreboardCommentModel> = emptyList()
}
