/*
 * Shows a cashout message as up to three text lines: title, subtitle and body. Each one is passed
 * through manageTextViewVisibility, so only the parts the row fills in take space.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.TextView
import viewholder.BaseViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.CashoutMessageInfoRow
import app.livedata.extensions.lazyFindView

class CashoutMessageInfoViewHolder(view: View) :
    BaseViewHolder<CashoutMessageInfoRow>(view) {

    private val title: TextView by lazyFindView(this, R.id.cashout_title)
    private val subtitle: TextView by lazyFindView(this, R.id.cashout_subtitle)
    private val body: TextView by lazyFindView(this, R.id.cashout_body)

    // Hides the view when there is no text to show
    private fun manageTextViewVisibility(textView: TextView, textValue: String?) {
        // The text is set even when it is null or empty, so text from a recycled row is cleared.
        textView.text = textValue
        // GONE is used rather than INVISIBLE, so an empty line takes no layout space. For example,
        // a null subtitle collapses the gap between title and body.
        val visibility = if (textValue != null && textValue.isNotEmpty()) View.VISIBLE else View.GONE
        textView.visibility = visibility
    }

    override fun onBindView(item: CashoutMessageInfoRow) {
        manageTextViewVisibility(title, item.title)
        manageTextViewVisibility(subtitle, item.subtitle)
        manageTextViewVisibility(body, item.body)
    }
}
