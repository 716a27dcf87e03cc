package callbacks

import androidx.fragment.app.FragmentActivity

/**
 * A step run against the host activity. The cashier's command factory takes one (under the name
 * UriHelper) and hands it to the commands it builds; callers pass a lambda or Preconditions.
 */
fun interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
