package banking

import okhttp3.OkHttpClient

/** What the banking features ask of the application component (app.di.AppComponent serves it). */
interface BankingDependencies {
    fun defaultHttpClient(): OkHttpClient
}
