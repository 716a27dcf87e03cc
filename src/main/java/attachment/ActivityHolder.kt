/*
 * Wraps an Activity so it can be passed around as one object.
 */
package attachment

import android.app.Activity

class ActivityHolder(val activity: Activity)
