package com.evdavio.commons.presentation.di.modules

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ConfigModule()).
 */
class AccountManagerModule
