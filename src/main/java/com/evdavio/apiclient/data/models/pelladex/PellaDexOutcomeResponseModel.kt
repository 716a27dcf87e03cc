/*
 * Extends StatusBaseModel with one data payload, and @JvmOverloads gives Java a no-argument
 * constructor.
 */
package com.evdavio.apiclient.data.models.pelladex

import com.evdavio.core.api.models.StatusBaseModel

class PellaDexOutcomeResponseModel @JvmOverloads constructor(
    val data: PellaDexOutcomeResponseDataModel = PellaDexOutcomeResponseDataModel()
): StatusBaseModel()
