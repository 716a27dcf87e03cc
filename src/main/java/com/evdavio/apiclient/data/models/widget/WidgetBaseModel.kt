/*
 * Status response whose result starts as a newly constructed WidgetModel rather than null.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.core.api.models.StatusBaseModel

class WidgetBaseModel : StatusBaseModel() {

    var result = WidgetModel()
}
