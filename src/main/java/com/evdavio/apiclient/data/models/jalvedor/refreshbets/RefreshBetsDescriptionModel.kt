/*
 * Groups four required description strings for an event, market, meeting and period.
 */
package com.evdavio.apiclient.data.models.jalvedor.refreshbets

class RefreshBetsDescriptionModel(
    val eventDescription: String,
    val marketDescription: String,
    val meetingDescription: String,
    val periodDescription: String
)
