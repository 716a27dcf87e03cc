/*
 * Holds one device's id, title, subtitle and type, each defaulting to an empty string.
 */
package com.evdavio.apiclient.data.models.account

class DeviceModel(
    val id: String? = "",
    val title: String? = "",
    val subtitle: String? = "",
    val type: String? = ""
)
