/*
 * Declares the Retrofit GET call that fetches the enhanced offers list as one RxJava Single
 * wrapping the raw HTTP response.
 */
package com.evdavio.enhancedoutcomes

import com.evdavio.enhancedoutcomes.data.models.EnhancedOffersResponseDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * Service for getting enhanced offers
 */
interface EnhancedOffersService {
    @GET("_lang_//2020/offers-service/eo-list")
    fun getEnhancedOffersList(): Single<Response<EnhancedOffersResponseDto>>
}
