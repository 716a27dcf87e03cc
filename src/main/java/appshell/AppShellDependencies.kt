package appshell

import com.evdavio.features.ComparableVersion
import providers3.UiSettings

/** What the appshell features ask of the application component (app.di.AppComponent serves it). */
interface AppShellDependencies {
    fun applicationId(): String

    fun comparableVersion(): ComparableVersion

    fun uiSettings(): UiSettings
}
