/*
 * Shows a list of PaymentMethod entries, each as an icon with a title and a subtitle, and lets
 * ListAdapter diff updates through PaymentMethodDiffCallback. Every holder gets the same
 * translations, image loader and selection callback from the adapter. A click on a row goes
 * through ClickHandler2 with id 0, which passes the method's id to that callback.
 */
package app.cashier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cashier.model.CashierTranslations
import app.cashier.options.PaymentMethod
import app.ui.layouts.IconTwoTextBinding
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment.PaymentSelectedListener as PaymentSelectedCallback

/**
 * Adapter for the Payment Method List
 * Binds data from [PaymentMethod] to [IconTwoTextBinding]
 */
internal class PaymentMethodAdapter2(
        private val fallback: CashierTranslations?,
        private val imageLoader: ImageLoader,
        private val onMethodSelectedId: PaymentSelectedCallback) :
        ListAdapter<PaymentMethod, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView adds the view itself.
        val binding = IconTwoTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return PaymentMethodViewHolder(
                binding,
                fallback,
                imageLoader,
                onMethodSelectedId
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentMethodViewHolder).bind(getItem(position))
    }

    class PaymentMethodViewHolder(val binding: IconTwoTextBinding,
                                  private val fallback: CashierTranslations?,
                                  private val imageLoader: ImageLoader,
                                  val onMethodSelectedId: PaymentSelectedCallback
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(item: PaymentMethod) = with(binding) {
            titleView.text = item.title
            // Every row shows the same subtitle: the translated recommended-methods title when it
            // is available, otherwise the bundled string resource.
            val subTitle = fallback?.recommendedMethodsTitle
                    ?: itemView.context.getString(R.string.recommended_methods_title)
            subtitleView.text = subTitle
            imageLoader.loadWithoutAnimation(imageView, item.iconUrl)
            // A fresh listener on each bind replaces the old one, so a recycled row reports the
            // method that was bound last.
            itemView.setOnClickListener(ClickHandler2(this@PaymentMethodViewHolder, item, 0))
        }
    }
}
