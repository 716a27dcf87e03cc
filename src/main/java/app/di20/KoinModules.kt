/*
 * Holds one Koin module, built via GeneralUtils from a ModuleFunction.
 */
package app.di20

import app.di3.ModuleFunction
import app.di.providers.GeneralUtils
import org.koin.core.module.Module

val koinModule: Module = GeneralUtils.buildModule(ModuleFunction(selector = 10))
