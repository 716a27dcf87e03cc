package analytics.logger

import app.di.ApiServiceFactory
import app.di.factories.PriorityUtils
import app.factory.PushDataStorage
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import javax.inject.Provider

/**
 * caseIndex picks what get() builds. module and provider must match that case's casts, or get()
 * throws ClassCastException.
 */
class ServiceFactory(
    val module: Any?,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                val factory = (provider as Provider2<*>).get() as KeyValueStore
                // The module cast only checks its type, and its value never feeds the result.
                module as ProductRules
                PushDataStorage(factory)}
            else -> {  // kind 1
                val instance = (provider as ApiServiceFactory).get() as LiveStreamApiService
                module as PriorityUtils
                LiveStreamDetailsUseCase(instance)
            }
        }
    }
}
