/*
 * Forwards a value downstream only when its open flag is true; the cast makes any value that is
 * not an OpenLandingPageModel throw ClassCastException.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreateFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val customerProvision = value as OpenLandingPageModel
        if (customerProvision.open) {
            collector.emit(value)
        }
    }
}
