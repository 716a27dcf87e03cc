/*
 * Builds the offers service implementation from a given Retrofit instance.
 */
package com.evdavio.feature.offers.data.di

import com.evdavio.apiclient.data.services.offers.OffersService
import retrofit2.Retrofit
import retrofit2.create

internal object OffersDataModule {
    fun service(retrofit: Retrofit): OffersService = retrofit.create()
}
