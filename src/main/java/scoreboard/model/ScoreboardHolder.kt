/*
 * Wraps one scoreboard base model, adding no behaviour of its own.
 */
package scoreboard.model

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel

class ScoreboardHolder(val scoreboardModel: ScoreboardBaseModel)
