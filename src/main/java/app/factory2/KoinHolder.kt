/*
 * Keeps the application object and answers Koin lookups from the global context, which must
 * already be started.
 */
package app.factory2

import app.core.MainApplication
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class KoinHolder(val applicationContext: MainApplication) : KoinComponent {
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
