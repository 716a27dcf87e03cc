/*
 * A flow of landing page models that collects its source anew on each collect and passes on only
 * models whose open flag is true.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreateFilter(private val source: Flow<OpenLandingPageModel>) :
    Flow<OpenLandingPageModel> {
    override suspend fun collect(collector: FlowCollector<OpenLandingPageModel>) {
        source.collect(MainActivityOnCreateFilterCollector<OpenLandingPageModel>(collector))
    }
}
