/*
 * Pairs a status response with an optional widget result, which defaults to empty.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.core.api.models.StatusBaseModel

class EventLevelWidgetsWithStatus(
    val result : EventLevelWidgets? = EventLevelWidgets() )
    : StatusBaseModel()
