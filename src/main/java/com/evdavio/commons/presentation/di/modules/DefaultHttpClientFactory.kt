package com.evdavio.commons.presentation.di.modules

import javax.inject.Provider
import okhttp3.OkHttpClient

/** The application component's default HTTP client: a plain OkHttp client with no interceptors. */
class DefaultHttpClientFactory : Provider<OkHttpClient> {
    override fun get(): OkHttpClient = OkHttpClient()
}
