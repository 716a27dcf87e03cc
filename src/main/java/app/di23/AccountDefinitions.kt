package app.di23

import account.myaccount.usecase.GetCountOfCancelableWithdrawalsUseCase
import account.myaccount.usecase.InitializeMyAccountUseCase
import account.myaccount.usecase.LicenceIdRefresher
import app.account.repository.MyAccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the my-account graph (registered by app.core.DefaultSwitchFunction); each
// reads its constructor arguments from the resolving scope.

/** The my-account start-up use case. */
class AccountServiceFactory : (Scope, ParametersHolder) -> InitializeMyAccountUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): InitializeMyAccountUseCase =
        InitializeMyAccountUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/** The count of withdrawals that can still be cancelled. */
class ServiceFactory : (Scope, ParametersHolder) -> GetCountOfCancelableWithdrawalsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCountOfCancelableWithdrawalsUseCase =
        GetCountOfCancelableWithdrawalsUseCase(scope.get())
}

/** The licence id refresher. */
class FeatureFlagServiceFactory : (Scope, ParametersHolder) -> LicenceIdRefresher {
    override fun invoke(scope: Scope, params: ParametersHolder): LicenceIdRefresher =
        LicenceIdRefresher(scope.get(), scope.get(), scope.get(), scope.get())
}

/** The my-account repository (registered as a single). */
class MyAccountServiceFactory : (Scope, ParametersHolder) -> MyAccountRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MyAccountRepositoryImpl =
        MyAccountRepositoryImpl(scope.get())
}
