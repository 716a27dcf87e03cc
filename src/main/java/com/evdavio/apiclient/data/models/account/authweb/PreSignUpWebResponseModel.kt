/*
 * Same fields as PreLoginWebResponseModel, also extending StatusBaseModel, with every string
 * defaulting to empty.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.evdavio.core.api.models.StatusBaseModel

data class PreSignUpWebResponseModel(
    val authenticatorContextId: String = "",
    val forgeryStateId:String = "",
    val redirectUrl: String = "",
    val launchUrl: String = "",
    val launchAs: String = ""
): StatusBaseModel()
