/*
 * Status-bearing response whose result is a nullable list of markets.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.evdavio.core.api.models.StatusBaseModel

class MarketsModelWithStatus(var result: List<MarketModel>? = null) : StatusBaseModel()
