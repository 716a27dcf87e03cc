/*
 * Wraps a map of additional values keyed by AdditionalDataKey and reads them back as ints.
 */
package com.evdavio.feature.auth.domain.validation.model

import validation.additional.AdditionalDataKey
import java.util.EnumMap

class AdditionalDataModel(val data: Map<AdditionalDataKey, Any>) {
    fun getIntValue(type: AdditionalDataKey): Int {
        // Missing keys and non-Int values both return -1.
        return data[type] as? Int ?: -1
    }


    companion object {
        fun empty(): AdditionalDataModel {
            return AdditionalDataModel(EnumMap(AdditionalDataKey::class.java))
        }
    }
}
