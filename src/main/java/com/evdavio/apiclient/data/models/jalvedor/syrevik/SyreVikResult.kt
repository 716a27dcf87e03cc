/*
 * Base result carrying a success flag and an optional error code and message.
 */
package com.evdavio.apiclient.data.models.jalvedor.syrevik

open class SyreVikResult (
    val success: Boolean = true,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
