/*
 * Supplies string resource IDs for the default network error messages.
 */
package com.evdavio.core.api.retrofit

interface ApiResources {
    val errorNoConnection: Int
    val errorTimeout: Int
    val errorDefault: Int
}
