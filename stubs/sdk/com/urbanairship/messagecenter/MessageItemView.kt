// Stand-in for Airship Message Center's message row view (not served here): a plain frame that holds the
// row's click listener `h`, which the app's click handler and accessibility action call. No message center runs.
package com.urbanairship.messagecenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The row's click listener; null until the list sets one. */
    @JvmField
    var h: View.OnClickListener? = null
}
