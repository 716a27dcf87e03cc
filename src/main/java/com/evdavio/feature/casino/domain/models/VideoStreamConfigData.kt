/*
 * Pairs a game id with the URL of its video stream.
 */
package com.evdavio.feature.casino.domain.models

class VideoStreamConfigData(
    val gameId: Long,
    val url: String,
)
