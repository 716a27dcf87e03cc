package com.evdavio.apiclient.data.models.jalvedor.placebets

import com.evdavio.apiclient.data.models.jalvedor.JalvedorResponse
import com.evdavio.core.api.models.StatusBaseModel

/**
 * jalvedor defaults to a new JalvedorResponse when no value is passed.
 */
class PlaceBetsResponseModel(

    val jalvedor: JalvedorResponse = JalvedorResponse()

) : StatusBaseModel()
