package banking

import httpclient.HttpClient

/** What the banking features ask of the application component (app.di.AppComponent serves it). */
interface BankingDependencies {
    fun defaultHttpClient(): HttpClient
}
