/*
 * Plain carrier of a competition description, two opponent ids, optional opponent descriptions and
 * an optional scoreboard.
 */
package inplay

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel

data class EventLevelDto(

    val compDesc: String,
    val oppAId: Long,
    val oppBId: Long,
    val oppADesc: String?,
    val oppBDesc: String?,

    val scoreboard: ScoreboardBaseModel?
)
