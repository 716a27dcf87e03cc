package accountui

import app.account2.LogoutCleaner as AccountSession
import app.cta2.AndroidNavigation
import com.evdavio.apiclient.data.services.account.AccountApiService

/** What the accountui features ask of the application component (app.di.AppComponent serves it). */
interface AccountUiDependencies {
    fun accountApiService(): AccountApiService

    fun accountSession(): AccountSession

    fun userSession(): AndroidNavigation
}
