// Another version's in-play stream request (kind 1: StreamParams built from an EventMarketRow with a marketId, which
// this version's row and stream parameters lack) merged by R8 into OnClickHandler; nothing in the program creates this kind.
import app.overview.rows.EventMarketRow
import app.velderio.model.StreamParams
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder
            1 -> {
                reference as MarketOutcomesViewHolder
                reference.bus.postSticky(
                    StreamParams(
                        (param as EventMarketRow).marketId,
                        param.sportDescription,
                        eventId = param.event.eventId,
                        eventName = param.event.description,
                        isOutright = param.isOutright,
                    ),
                )
            }
