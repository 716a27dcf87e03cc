package com.evdavio.apiclient.data.models.inplay.eventlevel.network

/**
 * Id of an outcome as the backend gives it.
 */
typealias BackendId = Long
