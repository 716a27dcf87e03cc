/*
 * Concrete KoinComponent giving access to the Koin container.
 */
package app.di20

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KoinComponentImpl : KoinComponent {
    /**
     * Returns the interface default's container.
     */
    override fun getKoin(): Koin = super.getKoin()
}
