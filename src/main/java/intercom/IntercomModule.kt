package intercom

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ContextProviderModule()), with the Intercom REST API's base URL: the setting
 * R.string.intercom_api_base_url.
 */
class IntercomModule(val baseUrl: String)
