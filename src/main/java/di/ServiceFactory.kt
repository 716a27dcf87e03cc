/*
 * Koin module: each request calls AccountManagerProxy.getInstance(), while one
 * SharedPreferencesStore is built from the Android context.
 */
package di

import app.storage2.SharedPreferencesStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val storeModule = module {
    factory { AccountManagerProxy.getInstance() }
    single { SharedPreferencesStore(androidContext()) }
}
