package deeplinks

import flagstate.FlagState

/** What the deeplinks features ask of the application component (app.di.AppComponent serves it). */
interface DeepLinksDependencies {
    fun flagState(): FlagState
}
