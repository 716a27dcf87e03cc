/*
 * Top-level Koin module, built once by passing AccountLambda(6) to ModuleDsl.buildModule.
 */
package app.di.modules

import account.ui.AccountLambda
import app.di.providers.GeneralUtils as ModuleDsl
import org.koin.core.module.Module

public val module: Module = ModuleDsl.buildModule(AccountLambda(6))
