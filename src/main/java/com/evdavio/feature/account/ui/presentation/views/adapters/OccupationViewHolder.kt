/*
 * Binds one occupation row. It shows the description with the part matching the current search
 * filter in bold. A tap anywhere on the row passes that occupation back through the selector
 * callback.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import account.details.OccupationDetails

class OccupationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textView: TextView = view.findViewById(R.id.value)

    // Bolds the first case-insensitive match of the filter inside the text
    private fun highlightSelect(filter: String?, str: String): CharSequence =
        filter?.let {
            if (str.contains(it, true)) {
                // indexOf uses the same ignore-case match that contains just confirmed, so
                // startIndex is a real position here. For example, filter "eng" in "Engineer"
                // spans 0 to 3 and bolds "Eng".
                val startIndex = str.indexOf(filter, ignoreCase = true)
                val endIndex = startIndex+it.length
                val spannableString = SpannableString(str)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else str
        } ?: str

    fun bind(occupation: OccupationDetails, selector: (OccupationDetails) -> Unit, filter: String? = null) {
        textView.text = highlightSelect(filter, occupation.description)
        // The listener is replaced on every bind, so a recycled row reports the occupation it now
        // shows.
        itemView.setOnClickListener { selector(occupation) }
    }

}
