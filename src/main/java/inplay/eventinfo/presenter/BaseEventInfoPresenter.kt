/*
 * Base presenter that keeps the bus, an attached fragment view and the latest event info, which
 * updateEventInfo replaces.
 */
package inplay.eventinfo.presenter

import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import app.model.event.EventInfoDto

open class BaseEventInfoPresenter<T>(val bus: Bus) {

    var view: PageBaseFragment? = null
    var eventInfo: EventInfoDto = EventInfoDto()

    open fun updateEventInfo(eventInfoDto: EventInfoDto) {
        this.eventInfo = eventInfoDto
    }

}
