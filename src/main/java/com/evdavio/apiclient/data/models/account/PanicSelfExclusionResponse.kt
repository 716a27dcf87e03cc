/*
 * Response that extends StatusBaseModel and carries an optional self-exclusion result.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class PanicSelfExclusionResponse(
    val result: PanicSelfExclusionResult? = null
) : StatusBaseModel()
