/*
 * Builds the Raf2ApiService implementation from a supplied Retrofit instance.
 */
package com.evdavio.raf.v2.data.di

import com.evdavio.raf.v2.data.Raf2ApiService
import retrofit2.Retrofit

object RafDataModule {
    fun rafApiService(retrofit: Retrofit): Raf2ApiService = retrofit.create(Raf2ApiService::class.java)
}
