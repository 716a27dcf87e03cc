/*
 * Web login response that extends StatusBaseModel, with a result that defaults to a new
 * ResultWebResponseModel.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.evdavio.core.api.models.StatusBaseModel

data class PosLoginWebResponseModel(
    val result: ResultWebResponseModel = ResultWebResponseModel()
): StatusBaseModel()
