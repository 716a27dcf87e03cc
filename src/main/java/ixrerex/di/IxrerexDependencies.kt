package ixrerex.di

/**
 * What the Ixrerex document upload needs from its host: the holder of the Retrofit its
 * DocumentService is created from (an app.network.RetrofitHolder).
 */
class IxrerexDependencies(val retrofitHolder: Any)
