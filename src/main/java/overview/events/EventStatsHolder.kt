package overview.events

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel

/** Bus message carrying one push update to the in-play screens. */
class EventStatsHolder(val eventStatsModel: IStatsModel)
