package com.evdavio.feature.obrevo.domain.interactors

import app.limits3.LossLimitModels
import io.reactivex.Single

/**
 * The stake- and loss-limit calls of the limits screen; app.limits3.ObbeVikRepository implements
 * it. Its models are LossLimitModels' (LimitsResponse2, SetLimitsRequest, RemoveLimitsRequest,
 * SaveResponse).
 */
interface StakeAndObbeVikInteractor : LossLimitModels {

    fun getLimits(): Single<LossLimitModels.LimitsResponse2>

    fun setLimits(request: LossLimitModels.SetLimitsRequest): Single<LossLimitModels.SaveResponse>

    fun createLimit(request: LossLimitModels.SetLimitsRequest): Single<LossLimitModels.SaveResponse>

    fun removeLimits(request: LossLimitModels.RemoveLimitsRequest): Single<LossLimitModels.SaveResponse>

    fun removeNoLimit(categoryId: Long): Single<LossLimitModels.SaveResponse>
}
