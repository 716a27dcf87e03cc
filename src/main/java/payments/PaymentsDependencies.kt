package payments

import httpclient.HttpClient

/** What the payments features ask of the application component (app.di.AppComponent serves it). */
interface PaymentsDependencies {
    fun httpClient(): HttpClient
}
