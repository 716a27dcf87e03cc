/*
 * Holds the app module that GeneralUtils.buildModule builds from the index-0 FunctionDispatcher.
 */
package app.di8

import app.di.providers.GeneralUtils

object AppModules {

    @JvmField
    val appModule = GeneralUtils.buildModule(FunctionDispatcher(0))
}
