package com.evdavio.apiclient.data.models.jalvedor.syrevik

import com.evdavio.core.api.models.StatusBaseModel

/**
 * Result defaults to an empty RefreshSyreVikResult when none is supplied.
 */
class RefreshSyreVikResponseModel(val result: RefreshSyreVikResult = RefreshSyreVikResult()) : StatusBaseModel()
