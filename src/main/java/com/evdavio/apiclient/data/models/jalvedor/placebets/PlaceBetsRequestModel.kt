/*
 * Bundles single and multiple bet lists, tracking and a promotional value into one placement
 * request, and only requestId is mutable.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

data class PlaceBetsRequestModel(

    val promotionalBet: String,
    val singles: List<PlaceBetsSingleRequestModel>,
    val multiples: List<PlaceBetsMultipleRequestModel>,
    val tracking: Tracking,
    var requestId: String = ""
)
