/*
 * Holds a result code, a request code and an optional returned Intent.
 */
package activityresult

import android.content.Intent

class ActivityResult2(
    val resultCode: Int,
    val requestCode: Int,
    val data: Intent?
)
