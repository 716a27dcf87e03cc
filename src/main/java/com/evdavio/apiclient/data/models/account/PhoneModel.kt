/*
 * Holds the parts of a phone number and joins the dialing code and national number into one
 * international string.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class PhoneModel(
    var dialingCode: String? = null,
    var nationalNumber: String? = null,
    var countryCode: String? = null,
    var numberType: String? = null,
) : Serializable {
    /**
     * For dialing code 44 and national number 7700900000 this gives +447700900000; a null part
     * appears as the text null.
     */
    fun getParsedPhone(): String {
        return "+${dialingCode}${nationalNumber}"
    }
}
