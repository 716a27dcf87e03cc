/*
 * Extends StatusBaseModel with data and navigation payloads that default to empty instances.
 */
package com.evdavio.apiclient.data.models.pelladex

import com.evdavio.core.api.models.StatusBaseModel

class PellaDexModel(
    val data: PellaDexDataModel = PellaDexDataModel(),
    val navigation: NavigationModel = NavigationModel(),
): StatusBaseModel()
