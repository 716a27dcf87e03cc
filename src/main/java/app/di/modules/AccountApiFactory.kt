/*
 * Builds the AccountApi Retrofit service on demand by taking the Retrofit instance registered in
 * the Koin scope and letting it create the interface implementation.
 */
package app.di.modules

import com.evdavio.feature.account.core.domain.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

public class AccountApiFactory : Function2<Scope, ParametersHolder, AccountApi> {
    public override fun invoke(`$this$factory`: Scope, it: ParametersHolder): AccountApi {
        val securityRetrofit: Retrofit =
            `$this$factory`.get<Retrofit>();
        return securityRetrofit.create(AccountApi::class.java);
    }
}
