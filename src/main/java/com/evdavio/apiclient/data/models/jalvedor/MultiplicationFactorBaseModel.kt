/*
 * Wraps a mutable MultiplicationFactorModel result in a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.core.api.models.StatusBaseModel

class MultiplicationFactorBaseModel(var result: MultiplicationFactorModel = MultiplicationFactorModel()) : StatusBaseModel()
