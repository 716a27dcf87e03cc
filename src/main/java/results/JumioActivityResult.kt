package results

import android.content.Intent

/**
 * An activity result of the verification uploader, posted on the bus to the verification
 * presenter (or kept as its pending result while it is detached).
 */
data class JumioActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
