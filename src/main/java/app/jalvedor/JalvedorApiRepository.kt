package app.jalvedor

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices

/**
 * The jalvedor repository over the jalvedor API service, provided by app.di.providers.ApiServiceFactory (id 2).
 */
class JalvedorApiRepository(val service: JalvedorApiServices)
