/*
 * Holds the module GeneralUtils builds from ModuleFunction's selector 0 case.
 */
package app.di3

import app.di.providers.GeneralUtils

object CoreModules {

    val module = GeneralUtils.buildModule(ModuleFunction(0))
}
