/*
 * Holds app and device identifiers. Every field defaults to an empty string, so ClientData() needs
 * no arguments.
 */
package com.evdavio.core.api

data class ClientData(
    val apiAppName: String = "",
    val apiAppVersion: String = "",
    val apiBrandId: String = "",
    val apiLanguage: String = "",
    val deviceDensity: String = "",
    val deviceID: String = "",
    val deviceOSVersion: String = "",
    val appStoreName: String = "",
)
