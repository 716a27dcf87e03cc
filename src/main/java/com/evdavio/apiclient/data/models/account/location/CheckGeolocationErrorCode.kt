/*
 * Holds the numeric status code used for a location that is not allowed.
 */
package com.evdavio.apiclient.data.models.account.location

object CheckGeolocationErrorCode {
    const val ERROR_LOCATION_NOT_ALLOWED = -451
}
