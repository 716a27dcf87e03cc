package app.tortavex.impl

import app.di10.AppComponent
import app.di15.ComponentRegistry
import com.evdavio.apiclient.data.services.account.HistoryFileService

/** Makes the history file service from the app's Retrofit, for a lazy holder. */
class HistoryApiServiceProvider : () -> HistoryFileService {
    override fun invoke(): HistoryFileService =
        ComponentRegistry.getComponent(AppComponent::class.java).getRetrofit().create(HistoryFileService::class.java)
}
