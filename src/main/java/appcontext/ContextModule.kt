package appcontext

import android.content.Context
import javax.inject.Provider

/** Module that holds the application context; [ContextProvider] hands it out. */
class ContextModule(val context: Context) {

    class ContextProvider(private val module: ContextModule) : Provider<Context> {
        override fun get(): Context = module.context
    }
}
