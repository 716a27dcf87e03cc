package profileui

import com.evdavio.core.accountmanager.AccountManagerProxy
import cta.CtaProcessorRegistry

/** What the profileui features ask of the application component (app.di.AppComponent serves it). */
interface ProfileUiDependencies {
    fun userPreferences(): CtaProcessorRegistry

    fun accountManager(): AccountManagerProxy
}
