package account

import android.app.Application

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ObservableServiceModule(this)).
 */
class AccountModule(@JvmField val application: Application)
