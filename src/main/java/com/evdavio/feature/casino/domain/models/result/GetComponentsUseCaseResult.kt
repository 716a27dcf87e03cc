/*
 * Models the outcomes of fetching casino components as one closed hierarchy: three states follow a
 * remote sync, a success carries components plus favourite game ids, and two other failure cases
 * each carry a throwable.
 */
package com.evdavio.feature.casino.domain.models.result

import com.evdavio.feature.casino.domain.models.Component

sealed class GetComponentsUseCaseResult {

    object SyncingWithRemote : GetComponentsUseCaseResult()

    object SyncingWithRemoteFinished : GetComponentsUseCaseResult()

    data class SyncingWithRemoteError(val throwable: Throwable) : GetComponentsUseCaseResult()

    data class Success(
        val components: List<Component>,
        val favouriteGames: List<Long>
    ) : GetComponentsUseCaseResult()

    data class Error(val throwable: Throwable) : GetComponentsUseCaseResult()

    data class Failure(val throwable: Throwable) : GetComponentsUseCaseResult()
}
