/*
 * Response wrapper that adds a list of period dictionary items to the base status fields; the list
 * is empty until assigned.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.core.api.models.StatusBaseModel

class PeriodDictionaryResultModelWithStatus : StatusBaseModel() {
        var result = listOf<PeriodDictionaryItemModel>()
}
