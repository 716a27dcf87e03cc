package lobby

import toast.ToastSnackbarNotifier

/** What the lobby features ask of the application component (app.di.AppComponent serves it). */
interface LobbyDependencies {
    fun resources(): ToastSnackbarNotifier
}
