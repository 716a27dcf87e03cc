/*
 * Carries the lobby type for a request to update data from remote.
 */
package com.evdavio.feature.casino.domain.models

data class UpdateDataFromRemoteInput(val lobbyType: String)
