/*
 * Shows an ErrorRow's message in the error_message TextView, which is looked up once when the
 * holder is built.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import viewholder.BaseViewHolder

import android.view.View
import android.widget.TextView

import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.recyclerview.rows.ErrorRow

class ErrorViewHolder(view: View) : BaseViewHolder<ErrorRow>(view) {

    /**
     * The declared type is non-null, so building the holder fails if the layout lacks
     * error_message.
     */
    private val mErrorMessage: TextView = view.findViewById(R.id.error_message)

    override fun onBindView(item: ErrorRow) {
        mErrorMessage.text = item.errorMessage
    }
}
