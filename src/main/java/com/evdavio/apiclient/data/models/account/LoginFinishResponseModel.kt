/*
 * Adds an optional payload, null by default, to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class LoginFinishResponseModel(val payload: LoginFinishPayloadModel? = null) : StatusBaseModel()
