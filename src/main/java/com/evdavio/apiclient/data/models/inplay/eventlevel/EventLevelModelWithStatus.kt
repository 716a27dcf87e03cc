/*
 * Pairs an optional EventLevelModel result with what StatusBaseModel supplies.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.core.api.models.StatusBaseModel

class EventLevelModelWithStatus(
    val result: EventLevelModel? = null,
) : StatusBaseModel()
