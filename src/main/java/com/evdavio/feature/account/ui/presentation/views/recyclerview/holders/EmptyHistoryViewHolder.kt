/*
 * Binds an empty-history row by letting EmptyViewHolder do its bind first, then optionally
 * replacing the message text.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.text.TextUtils
import android.view.View
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EmptyHistoryRow
import databinding.EmptyHistoryBinding

class EmptyHistoryViewHolder(itemView: View) :
    EmptyViewHolder<EmptyHistoryRow>(itemView) {
    private val binding: EmptyHistoryBinding = EmptyHistoryBinding.bind(itemView)
    override fun onBindView(emptyHistoryRow: EmptyHistoryRow) {
        super.onBindView(emptyHistoryRow)
        // TextUtils.isEmpty covers both null and "". In either case the text is left as the layout
        // or an earlier bind set it, instead of being cleared.
        if (!TextUtils.isEmpty(emptyHistoryRow.message)) {
            binding.messageText.text = emptyHistoryRow.message
        }
    }
}
