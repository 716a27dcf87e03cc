/*
 * Gives factories a plain KoinComponent whose getKoin defers to the interface default, which is
 * the global Koin instance.
 */
package app.di8

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KoinComponentHolder : KoinComponent {
    override fun getKoin(): Koin = super.getKoin()
}
