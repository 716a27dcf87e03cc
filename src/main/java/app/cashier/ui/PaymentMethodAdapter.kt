/*
 * Shows payment methods as a list of icon-and-text rows and reports the id of a tapped method to
 * the listener. ListAdapter diffs each submitted list with PaymentMethodDiffCallback, creates view
 * holders as rows are needed and calls bind whenever a row is shown for a position.
 */
package app.cashier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cashier.options.PaymentMethod
import app.ui.layouts.IconTextRowBinding
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment

class PaymentMethodAdapter(
    private val imageLoader: ImageLoader,
    private val onMethodSelectedId: CashierMethodListFragment.PaymentSelectedListener
) : ListAdapter<PaymentMethod, PaymentMethodAdapter.PaymentMethodViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * Each holder gets the shared image loader and listener, so rows need no reference back to the
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            binding = IconTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader = imageLoader,
            onMethodSelectedId = onMethodSelectedId
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class PaymentMethodViewHolder(
        internal val binding: IconTextRowBinding,
        private val imageLoader: ImageLoader,
        private val onMethodSelectedId: CashierMethodListFragment.PaymentSelectedListener
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(method: PaymentMethod) {
            with(binding) {
                textView.setText(method.title)
                imageLoader.loadWithoutAnimation(imageView, method.iconUrl)
                // The click listener is replaced on every bind, so a recycled row reports the
                // method it currently shows.
                itemView.setOnClickListener { onMethodSelectedId.invoke(method.id) }
            }
        }
    }
}
