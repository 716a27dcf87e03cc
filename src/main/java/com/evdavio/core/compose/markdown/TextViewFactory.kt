/*
 * Function object that creates a new bare TextView on each call, serving as the AndroidView
 * factory.
 */
package com.evdavio.core.compose.markdown

import android.content.Context
import android.widget.TextView

object TextViewFactory : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
