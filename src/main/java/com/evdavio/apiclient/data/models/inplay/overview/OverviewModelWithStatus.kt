/*
 * Status-bearing response wrapping a nullable OverviewResultModel result.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.evdavio.core.api.models.StatusBaseModel

class OverviewModelWithStatus(var result: OverviewResultModel? = null) : StatusBaseModel()
