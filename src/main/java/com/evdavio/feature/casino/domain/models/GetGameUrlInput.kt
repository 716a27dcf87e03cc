/*
 * Names the game to launch, whether demo, and its launch tracking data.
 */
package com.evdavio.feature.casino.domain.models

import app.cta3.GameLaunchTracking

class GetGameUrlInput(
    val gameId: Long,
    val isDemoGame: Boolean,
    val trackingData: GameLaunchTracking
)
