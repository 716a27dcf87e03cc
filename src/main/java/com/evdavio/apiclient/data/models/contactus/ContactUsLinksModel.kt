/*
 * Describes one contact-us link as Jackson reads it from JSON, with each snake_case key mapped to
 * its property by JsonProperty. The address, email and SMS fields are nullable, while id, label,
 * image, action, position and whenToShow are declared non-null.
 */
package com.evdavio.apiclient.data.models.contactus

import com.fasterxml.jackson.annotation.JsonProperty

data class ContactUsLinksModel(
    @JsonProperty("id") val id: Int,
    @JsonProperty("label") val label: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("action") val action: String,
    @JsonProperty("position") val position: Int,
    @JsonProperty("url_address") val urlAddress: String?,
    @JsonProperty("app_address") val appAddress: String?,
    @JsonProperty("email_address") val emailAddress: String?,
    @JsonProperty("email_subject") val emailSubject: String?,
    @JsonProperty("email_body") val emailBody: String?,
    @JsonProperty("sms_number") val smsNumber: String?,
    @JsonProperty("sms_text_copy") val smsTextCopy: String?,
    @JsonProperty("when_to_show") val whenToShow: String
){
    /**
     * Known action and when_to_show strings; a payload value equals one only if it matches
     * exactly, including case and spaces.
     */
    companion object {
        const val ACTION_HELP_CENTRE = "HELP_CENTRE"
        const val ACTION_TEXT_US = "TEXT"
        const val ACTION_EMAIL_US = "EMAIL"
        const val ACTION_LIVE_CHAT = "LIVE_CHAT"
        const val ACTION_REQUEST_A_CALLBACK = "REQUEST_A_CALLBACK"
        const val ACTION_MESSAGE_US = "CONTACT_FORM"
        const val WHEN_TO_SHOW_LOGGED_IN = "Logged In"
        const val WHEN_TO_SHOW_LOGGED_OUT = "Logged Out"
        const val WHEN_TO_SHOW_BOTH = "Both"
    }
}
