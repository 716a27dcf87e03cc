/*
 * Contract for verification responses that can say whether a checked value is available.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

interface VerifyRemoteInterface {
    fun isAvailable(): Boolean
}
