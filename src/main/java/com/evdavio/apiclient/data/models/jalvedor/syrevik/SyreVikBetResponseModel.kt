package com.evdavio.apiclient.data.models.jalvedor.syrevik

import com.evdavio.core.api.models.StatusBaseModel

/**
 * Status fields come from StatusBaseModel; result defaults to an empty SyreVikBetResult.
 */
class SyreVikBetResponseModel(
    val result: SyreVikBetResult = SyreVikBetResult()
) : StatusBaseModel()
