/*
 * Gives code outside Koin modules a KoinComponent, so it can reach the global Koin container;
 * getKoin only delegates to the interface default.
 */
package app.koin2

import org.koin.core.component.KoinComponent

class KoinProvider: KoinComponent {
    override fun getKoin() = super.getKoin()
}
