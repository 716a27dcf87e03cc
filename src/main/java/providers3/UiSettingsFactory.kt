/*
 * Each get() builds a fresh UiSettings; Holder.INSTANCE is the shared factory.
 */
package providers3

import inject.Factory

/** Builds the app's [UiSettings]. */
class UiSettingsFactory : Factory {
    override fun get(): Any = UiSettings()

    object Holder {
        @JvmField
        val INSTANCE = UiSettingsFactory()
    }
}
