/*
 * Koin module that registers the account use cases as factories, so each injection builds a new
 * instance, and the repository as a single shared instance. Each get() resolves one constructor
 * argument from the container.
 */
package app.di23

import account.myaccount.usecase.GetCountOfCancelableWithdrawalsUseCase
import account.myaccount.usecase.InitializeMyAccountUseCase
import account.myaccount.usecase.LicenceIdRefresher
import account.myaccount.usecase.LogOutUseCase
import app.account.repository.MyAccountRepositoryImpl
import org.koin.dsl.module

object AccountModuleHolder {

    val module = module {
        factory {
            InitializeMyAccountUseCase(get(), get(), get(), get(), get(), get())
        }
        factory { GetCountOfCancelableWithdrawalsUseCase(get()) }
        factory { LicenceIdRefresher(get(), get(), get(), get()) }
        factory {
            LogOutUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        single { MyAccountRepositoryImpl(get()) }
    }
}
