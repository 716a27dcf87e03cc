/*
 * Lets ListAdapter treat two payment methods as the same row when their ids match, and as
 * unchanged only when they are equal.
 */
package app.cashier.ui

import androidx.recyclerview.widget.DiffUtil
import app.cashier.options.PaymentMethod

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {

    override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
        return oldItem == newItem
    }
}
