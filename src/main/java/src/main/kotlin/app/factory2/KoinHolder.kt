package app.factory2

import app.core.MainApplication
import app.di.component.ContainerComponent
import app.di.core.Container

class KoinHolder(val applicationContext: MainApplication) : ContainerComponent {
    /**
     * Ignores its own context and always returns the global container.
     */
    override fun getKoin(): Container {
        return ContainerComponent.GlobalKoin.get()
    }
}
