package payments

import okhttp3.OkHttpClient

/** What the payments features ask of the application component (app.di.AppComponent serves it). */
interface PaymentsDependencies {
    fun httpClient(): OkHttpClient
}
