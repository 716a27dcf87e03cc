/*
 * Wraps a list of widget models, which defaults to empty.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.apiclient.data.models.widget.WidgetModel

class EventLevelWidgets(
    var components : List<WidgetModel> = emptyList()
)
