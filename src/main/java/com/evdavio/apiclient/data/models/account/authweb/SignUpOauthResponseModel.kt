/*
 * Wraps a ResultSignUpOauthModel under result, which defaults to an empty instance, and extends
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.evdavio.core.api.models.StatusBaseModel

data class SignUpOauthResponseModel(
    val result: ResultSignUpOauthModel = ResultSignUpOauthModel()
) : StatusBaseModel()
