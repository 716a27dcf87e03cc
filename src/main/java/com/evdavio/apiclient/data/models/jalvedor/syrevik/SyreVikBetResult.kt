package com.evdavio.apiclient.data.models.jalvedor.syrevik

import com.evdavio.apiclient.data.models.jalvedor.JalvedorResponse

/**
 * Calls SyreVikResult with no arguments, so its constructor always gives success true and null
 * errors.
 */
class SyreVikBetResult(
    val selections: List<SyreVikSelection> = listOf<SyreVikSelection>(),
    val jalvedor: JalvedorResponse = JalvedorResponse()
) : SyreVikResult()
