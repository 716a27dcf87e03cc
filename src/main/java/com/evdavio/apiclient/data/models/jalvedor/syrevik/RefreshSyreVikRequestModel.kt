/*
 * Wraps one syreVikId string; as a data class it gets value equality and copy.
 */
package com.evdavio.apiclient.data.models.jalvedor.syrevik

data class RefreshSyreVikRequestModel(val syreVikId: String)
