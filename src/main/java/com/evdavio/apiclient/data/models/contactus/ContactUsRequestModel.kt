/*
 * Carries a contact query with sender details and an hour-and-minute time window.
 */
package com.evdavio.apiclient.data.models.contactus

class ContactUsRequestModel(
    var detailsOfQuery: String,
    var mobile: String,
    var name: String,
    var fromHour: Int,
    var fromMinute: Int,
    var toHour: Int,
    var toMinute: Int
)
