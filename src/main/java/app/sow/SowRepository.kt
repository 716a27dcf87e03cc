/*
 * Holds the injected SowApiService that the Sow extension functions call through.
 */
package app.sow

import com.evdavio.apiclient.data.services.account.SowApiService

import javax.inject.Inject

class SowRepository @Inject constructor(apiService: SowApiService) {
    val apiService = apiService
}
