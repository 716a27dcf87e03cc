package events

import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel
import inplay.CompetitionStatus

/*
 * Bus events of the in-play overview's sliders and sport headers, handled by OverviewPresenter.
 * Each carries the overview mode it was raised in, except the live slider's, which only the live
 * overview handles.
 */

/** An item of the live overview's slider was chosen. */
class LiveSliderItemSelectedEvent(val sliderItemId: Long)

/** A sport group was chosen in a slider. */
class GroupSliderItemSelectedEvent(val mode: OverviewMode, val sliderItemId: Long)

/** A single sport was chosen in a slider. */
class SportSliderItemSelectedEvent(val mode: OverviewMode, val sliderItemId: Long)

/** A market type was chosen in a sport's header; its first period becomes the selected one. */
class MarketTypeSelectedEvent(val mode: OverviewMode, val sportId: Long, val marketType: MarketTypeModel)

/** A period of the selected market type was chosen in a sport's header. */
class MarketPeriodSelectedEvent(val mode: OverviewMode, val sportId: Long, val marketPeriodType: MarketTypePeriodModel)

/** A sport's events were expanded; a selection set means a competition row, not the sport. */
class SportEventsExpandedEvent(val mode: OverviewMode, val sportId: Long, val selection: CompetitionStatus? = null)

/** The overview list is to scroll back to its top. */
class ScrollToTopEvent
