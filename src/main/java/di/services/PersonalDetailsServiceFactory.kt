package di.services

import android.content.Context
import app.jalvedor.cta.JalvedorCtaLauncher
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import dagger.internal.Factory
import javax.inject.Provider

/**
 * One factory class serves several bindings: index picks what get builds, and module and provider
 * are cast to the types that branch expects.
 */
class PersonalDetailsServiceFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? {
        // A module or provider of the wrong type for the index throws ClassCastException when get
        // runs, not at construction.
        return when (index) {
            else -> JalvedorCtaLauncher(  // kind 2
                provider.get() as Context,
                MainActivity::class.java.name,
            )
        }
    }
}
