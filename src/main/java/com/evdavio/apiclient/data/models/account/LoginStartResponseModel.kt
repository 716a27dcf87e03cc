/*
 * Login-start response with the inherited status fields and an optional payload that stays null
 * when it is absent.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class LoginStartResponseModel(
    val payload: LoginStartPayloadModel? = null
) : StatusBaseModel()
