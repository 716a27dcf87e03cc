/*
 * Caption, download caption and URI for a TOTP app, each defaulting to empty.
 */
package com.evdavio.apiclient.data.models.account

class TotpAppDescription(
    val caption: String = "",
    val downloadCaption: String = "",
    val uri: String = ""
)
