/*
 * Data holder for a web-login reply that extends StatusBaseModel; every string defaults to empty,
 * so all constructor arguments are optional.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.evdavio.core.api.models.StatusBaseModel

data class PreLoginWebResponseModel(
    val authenticatorContextId: String = "",
    val forgeryStateId: String = "",
    val redirectUrl: String = "",
    val launchUrl: String = "",
    val launchAs: String = "",
) : StatusBaseModel()
