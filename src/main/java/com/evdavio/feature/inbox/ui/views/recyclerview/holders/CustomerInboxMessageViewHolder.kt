/*
 * Binds one customer inbox message to a row and forwards row clicks, long clicks and button taps
 * to the inbox fragment, passing this holder so the fragment can tell which row acted. onBindView
 * fills the date, subject, preview and button label, dims and unbolds read messages, bolds unread
 * ones, and draws a tinted foreground on selected rows.
 */
package com.evdavio.feature.inbox.ui.views.recyclerview.holders

import android.graphics.Shader
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.commons.presentation.views.custom.drawable.AlphaColorDrawable
import com.evdavio.feature.inbox.R
import databinding.ItemCustomerInboxMessageBinding
import app.livedata.extensions.lazyNone
import app.format.DotDateFormat
import app.inbox.ui.CustomerInboxFragment
import app.inbox3.CustomerInboxMessageRenderable
import viewholder.BaseViewHolder

internal class CustomerInboxMessageViewHolder(
    itemView: View,
    val actionListener: CustomerInboxFragment
) : BaseViewHolder<CustomerInboxMessageRenderable>(itemView) {
    internal val binding: ItemCustomerInboxMessageBinding

    /**
     * Created on the first selected bind and then reused for every later bind of this holder.
     */
    private val selectedForeground by lazyNone {
        AlphaColorDrawable(
            alpha = AlphaColorDrawable.Alpha.LEVEL_20,
            color = ContextCompat.getColor(itemView.context, R.color.gray_button_selected)
        )
    }

    init {
        binding = ItemCustomerInboxMessageBinding.bind(itemView)

        binding.card.setOnClickListener { actionListener.onRowItemClick(this) }
        binding.card.setOnLongClickListener {
            actionListener.onRowItemLongClick(this)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            true
        }
        binding.button.setOnClickListener { actionListener.onButtonClick(this) }
    }

    override fun onBindView(item: CustomerInboxMessageRenderable) {
        // With no delivery date, or when format2 returns null, the date text is left as it was, so
        // a recycled row keeps whatever date it showed before.
        item.message.deliveryDate?.let { deliveryDate -> DotDateFormat.instance.format2(deliveryDate)?.let { binding.date.text = it } }
        binding.subject.text = item.message.subject
        binding.preview.text = item.message.preview
        // A null actionResponse sets null text, which the TextView shows as empty.
        binding.button.text = item.message.actionResponse?.name

        // Statuses other than READ and UNREAD leave alpha and typeface as the row's previous bind
        // set them.
        when (item.message.status) {
            CustomerInboxMessageItemStatus.READ -> {
                binding.subject.run {
                    alpha = 0.5f
                    typeface = Typeface.DEFAULT
                }
                binding.preview.alpha = 0.5f
            }
            CustomerInboxMessageItemStatus.UNREAD -> {
                binding.subject.run {
                    alpha = 1f
                    typeface = Typeface.DEFAULT_BOLD
                }
                binding.preview.alpha = 1f
            }
            else -> Unit
        }

        // Highlights the row while it is selected
        binding.card.run {
            isSelected = item.message.isSelected
            // Setting null when unselected removes a highlight a recycled row may still carry from
            // an earlier selected message.
            foreground = if (item.message.isSelected) selectedForeground else null
        }
    }

    companion object
}
