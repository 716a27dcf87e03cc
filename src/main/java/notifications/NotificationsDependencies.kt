package notifications

/** What the notifications features ask of the application component (app.di.AppComponent serves it). */
interface NotificationsDependencies {
    fun appId(): String
}
