package core

import app.jalvedor.renderables.JalvedorRenderableFactory
import app.jalvedor.renderables.RenderableFactory
import com.evdavio.core.accountmanager.AccountManagerProxy
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The jalvedor component's row renderable factory: a [JalvedorRenderableFactory] over the account
 * manager that [accountManager] supplies. [kind] is the slot the component asks for.
 */
class RenderingFactory(val module: Any?, val accountManager: Provider<*>, val kind: Int) :
    Factory<RenderableFactory> {
    override fun get(): RenderableFactory = JalvedorRenderableFactory(accountManager.get() as AccountManagerProxy)
}
