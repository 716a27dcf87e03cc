/*
 * Koin module binding LogOutCallback to a new NoOpLogOutCallback on each request.
 */
package app.di23

import account.myaccount.usecase.LogOutCallback
import account.myaccount.usecase.NoOpLogOutCallback
import org.koin.dsl.module

object PlatformModuleHolder {

    val module = module {
        factory<LogOutCallback> { NoOpLogOutCallback() }
    }
}
