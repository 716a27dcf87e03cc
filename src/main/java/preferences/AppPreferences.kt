package preferences

import android.content.SharedPreferences

/** The app's own key-value settings, kept in [preferences]. */
class AppPreferences(val preferences: SharedPreferences)
