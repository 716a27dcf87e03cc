/*
 * Adds a Jackson converter to a Retrofit builder, with deserialization that tolerates unknown JSON
 * properties.
 */
package com.evdavio.core.api.retrofit

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

fun Retrofit.Builder.addJacksonConverter(): Retrofit.Builder {
    val retrofitBuilder = this
    retrofitBuilder.addConverterFactory(defaultJacksonConverter)
    return retrofitBuilder
}

/**
 * A getter, so each access creates a new ObjectMapper and factory.
 */
val defaultJacksonConverter: Converter.Factory
    get() = JacksonConverterFactory.create(ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    })
