/*
 * Invite details with a link, a QR code string and share options; every field defaults to false or
 * empty.
 */
package com.evdavio.apiclient.data.models.referafriend

data class InviteFriendApiModel(
    val acpAllowed: Boolean = false,
    val description: String = "",
    val link: String = "",
    val qrCode: String = "",
    val shareOptions: List<String> = emptyList(),
    val title: String = ""
)
