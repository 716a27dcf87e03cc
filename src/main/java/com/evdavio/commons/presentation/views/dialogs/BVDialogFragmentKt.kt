/*
 * Shows a TextView with the given text, parsed as HTML when asked, or hides it when the text is
 * null or blank.
 */
package com.evdavio.commons.presentation.views.dialogs

import android.widget.TextView
import app.compat.toSpannedHtml
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

internal fun TextView.setOrGone(t: String?, html: Boolean = false) {
    if (t.isNullOrBlank()) {
        makeGone()
    } else {
        val value = if (html) t.toSpannedHtml() else t
        text = value
        makeVisible()
    }
}
