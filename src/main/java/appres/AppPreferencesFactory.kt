/*
 * Each get() builds a new AppPreferences over the file named FILE_NAME, so changing that name
 * reads a different file.
 */
package appres

import android.content.Context
import inject.Factory
import javax.inject.Provider
import preferences.AppPreferences

/** Builds [AppPreferences] on the application context's private preferences file. */
class AppPreferencesFactory(
    val module: Any,
    val contextProvider: Provider<*>,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any {
        // The provider is untyped, so a value that is not a Context fails here with
        // ClassCastException.
        val context = contextProvider.get() as Context
        return AppPreferences(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
    }

    companion object {
        const val FILE_NAME = "app_preferences"
    }
}
