package com.evdavio.feature.splash.domain.usecases.location

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import location.verification.AppComponents

class GetLocationConfigAssetUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val assetReader: AppComponents,
)
