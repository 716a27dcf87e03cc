/*
 * Dagger module that provides one MyTransactionsNavigator, built from the application Context and
 * bound under the name contextProviderService, with Hilt's install-in check turned off.
 */
package obrevo.usecase

import android.content.Context
import app.mytransactions.MyTransactionsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton

@Module
@DisableInstallInCheck

class ModuleFactory {

    @Singleton
    @Named("contextProviderService")
    @Provides
    fun provideContextProvider(@ApplicationContext context: Context) : MyTransactionsNavigator {
        return MyTransactionsNavigator(context)
    }

}
