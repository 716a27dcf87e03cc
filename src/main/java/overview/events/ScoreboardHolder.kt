package overview.events

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel

/** Bus message carrying one push update to the in-play screens. */
class ScoreboardHolder(val scoreboardModel: ScoreboardBaseModel)
