package com.evdavio.feature.casino.domain.models

/**
 * Input for [GetSuppliersUseCase]. Identifies which lobby to fetch suppliers for.
 */
data class GetSuppliersUseCaseInput(val lobbyType: String)
