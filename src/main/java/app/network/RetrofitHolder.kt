package app.network

import retrofit2.Retrofit

/**
 * Holder para exponer la instancia de Retrofit.
 */
class RetrofitHolder(val retrofit: Retrofit)
