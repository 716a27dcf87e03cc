/*
 * Extends StatusBaseModel with a non-null data payload that defaults to an empty instance.
 */
package com.evdavio.apiclient.data.models.pelladex

import com.evdavio.core.api.models.StatusBaseModel

class PellaDexResponsePriceModel @JvmOverloads constructor(
    val data: PellaDexResponseDataModel = PellaDexResponseDataModel()
): StatusBaseModel()
