package com.evdavio.apiclient.data.models.jalvedor.refreshbets

import com.evdavio.apiclient.data.models.jalvedor.SingleBetModel

/**
 * jalvedorReference may be null, while tracking and singles are required.
 */
class RefreshBetsRequestModel(
    val tracking: JalvedorTrackingModel,
    val jalvedorReference: String?,
    val singles: List<SingleBetModel>
)
