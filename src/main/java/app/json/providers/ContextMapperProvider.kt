/*
 * Supplies a new AppComponents on each get call, built from the context and object mapper taken
 * from the two injected providers.
 */
package app.json.providers

import app.di18.AppComponent.ContextProvider
import app.modules.AppModule
import app.jalvedor.ObjectSwitchingProvider
import com.fasterxml.jackson.databind.ObjectMapper
import location.verification.AppComponents
import dagger.internal.Factory

class ContextMapperProvider(
    private val module: AppModule,
    private val contextProvider: ContextProvider,
    private val mapperProvider: ObjectSwitchingProvider<ObjectMapper>
) : Factory<Any> {

    override fun get(): Any {
        // The context provider's value is cast to an Android Context, so a value of any other type
        // throws ClassCastException here.
        return AppComponents(contextProvider.get() as android.content.Context, mapperProvider.get())
    }
}
