package app.di.modules

import account.ui.AccountLambda
import dsl.ModuleDsl
import module.Module

/**
 * The module's definitions come from AccountLambda, constructed with argument 6.
 */
public val module: Module = ModuleDsl.module(AccountLambda(6))
