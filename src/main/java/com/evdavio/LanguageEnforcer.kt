/*
 * Registers activity lifecycle callbacks that, as each activity is created, set the app-wide
 * locale from the first locale of the current configuration and reapply the activity's manifest
 * label as its title; init must be called with the Application for any of this to take effect.
 */
package com.evdavio

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * Makes sure default language of the app is the language of the device
 */
class LanguageEnforcer {
    companion object {
        fun init(app: Application) {
            val callbacks = LocaleActivityCallbacks()
            app.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    class LocaleActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val context = activity.applicationContext

            val config = context.getResources().configuration
            // Only locales[0] is used, so the resulting LocaleListCompat holds a single language
            // tag even when several locales are configured.
            val appLocale = LocaleListCompat.forLanguageTags(config.locales[0].toLanguageTag())
            AppCompatDelegate.setApplicationLocales(appLocale)

            // replace the default title
            val info = activity.getPackageManager().getActivityInfo(activity.componentName, 0)
            val label: Int = info.labelRes
            // labelRes is 0 when the manifest gives no label resource, and then the title is left
            // as it is.
            if (label > 0) {
                activity.setTitle(label)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
