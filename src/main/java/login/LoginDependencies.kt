package login

import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import app.storage2.SecurePreferencesStore as SecurePreferences

/** What the login features ask of the application component (app.di.AppComponent serves it). */
interface LoginDependencies {
    fun authApiService(): AuthApiService

    fun secureLocalStorage(): SecurePreferences

    fun accountManagerProxy(): AccountManagerProxy
}
