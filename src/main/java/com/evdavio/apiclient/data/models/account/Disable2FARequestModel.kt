/*
 * Carries a single method string, empty by default, for a disable request.
 */
package com.evdavio.apiclient.data.models.account

class Disable2FARequestModel(val method: String = "")
