/*
 * Holds an allowed flag and error code strings, defaulting to false and empty.
 */
package com.evdavio.apiclient.data.models.contactus

class InitChatPayloadModel(
    var allowed : Boolean = false,
    var errorCodes : List<String> = listOf()
)
