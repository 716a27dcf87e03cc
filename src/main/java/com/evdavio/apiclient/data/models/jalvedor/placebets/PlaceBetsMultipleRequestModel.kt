/*
 * Request entry for one multiple bet, with its bet type, each-way value and stake.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

class PlaceBetsMultipleRequestModel(

    var betTypeId: Long = 0,
    var eachWay: Short = 0,
    var stake: Double = 0.0
)
