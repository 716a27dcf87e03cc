/*
 * Renders numbered cells whose look follows each model's highlight stream. Binding hides both
 * change icons and subscribes a NumbersCellBinder to the model's highlight subject. The
 * subscription is kept on the holder and also added to the caller-owned CompositeDisposable, which
 * ends every cell's updates when cleared. The companion holds two fixed number lists, two ranges
 * and helpers that paint a cell's background. setItems swaps the list only when its sequence of
 * numbers changes, and DiffUtil then dispatches the updates.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.casino.numbers.NumbersCellBinder
import com.evdavio.feature.casino.R
import colors.ColorResolver
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable
import app.livedata.extensions.makeGone
import app.casino2.CasinoNumberModel
import io.reactivex.disposables.CompositeDisposable as DisposableBag

class NumbersAdapter(
    val items: ArrayList<CasinoNumberModel>,
    val compositeDisposable: DisposableBag
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val redNumbers = listOf(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36)
        val blackNumbers = listOf(2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35)

        val firstRange = (4..10)
        val secondRange = (11..17)

        /**
         * The drawable is loaded by resource id and cast, so the cast throws if that resource is
         * not a GradientDrawable. fillColor and strokeColor are colour resource ids that are
         * resolved before use.
         */
        fun applyStrokeAndFill(view: View, fillColor: Int, strokeColor: Int) {
            val backgroundDrawable =
                ColorResolver.resolveDrawable(
                    view.context,
                    2131231280
                ) as GradientDrawable
            backgroundDrawable.setStroke(
                view.context.resources.getDimensionPixelSize(2131165452),
                ColorResolver.resolveColor(view.context, strokeColor)
            )
            backgroundDrawable.setColor(ColorResolver.resolveColor(view.context, fillColor)) // Fill color
            view.background = backgroundDrawable
        }

        /**
         * Builds a new rounded linear gradient from two colour resource ids on every call. The
         * stroke is added only if the highlight value is true at call time, while both labels get
         * the same text colour either way.
         */
        fun applyGradientBackground(model: CasinoNumberModel, contentWrapper: View, textView: TextView, extraTextView: TextView, startColor: Int, endColor: Int) {
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = contentWrapper.resources.getDimensionPixelSize(
                    2131165443
                ).toFloat()
                colors = intArrayOf(
                    ColorResolver.resolveColor(contentWrapper.context, startColor),
                    ColorResolver.resolveColor(contentWrapper.context, endColor)
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
                if (model.highlight.value)
                setStroke(
                    contentWrapper.context.resources.getDimensionPixelSize(
                        2131165452
                    ),
                    ColorResolver.resolveColor(contentWrapper.context, 2131107554)
                )
            }
            textView.setTextColor(
                ColorResolver.resolveColor(
                    contentWrapper.context,
                    2131107554
                )
            )
            extraTextView.setTextColor(
                ColorResolver.resolveColor(
                    contentWrapper.context,
                    2131107554
                )
            )
            contentWrapper.background = backgroundDrawable
        }

        /**
         * Returns a fixed colour resource id when border is true; otherwise slotId passes through
         * unchanged.
         */
        fun selectColor(slotId: Int, border: Boolean) = when {
            border -> 2131107555
            else -> slotId
        }
    }

    //region 'RecyclerView' methods

    class NumbersViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view.findViewById(R.id.content_wrapper)
        val title: TextView = view.findViewById(R.id.tv_odds)
        val subtitle: TextView = view.findViewById(R.id.tv_odds_label)
        val icon_left: ImageView = view.findViewById(R.id.iv_odds_change_up)
        val icon_right: ImageView = view.findViewById(R.id.iv_odds_change_down)
        /**
         * Holds this holder's latest highlight subscription, so the next bind can take it out of
         * the shared bag.
         */
        var subscription: Disposable? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.casino_grid_number
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return NumbersViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as NumbersViewHolder) {
            val index = this.adapterPosition
            val itemModel = items[index]

            // Hidden on every bind, so a recycled holder starts without icons from its previous
            // item.
            makeGone(icon_left)
            makeGone(icon_right)

            // The subscription goes into the shared bag; the holder's previous one is removed
            // first, so each holder keeps only the subscription for its current item.
            subscription?.let { compositeDisposable.remove(it) }
            subscription = itemModel.highlight.subject.subscribe(NumbersCellBinder(this, itemModel, this@NumbersAdapter)).addTo(compositeDisposable)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the sequence of numbers decides whether anything happens. For example, [3, 7] to [3, 7]
     * with other fields changed returns early and leaves the list and cells untouched.
     */
    fun setItems(newItems: List<CasinoNumberModel>) {
        val newItemNumbers = newItems.map { it.number }.toList()
        val oldItemNumbers = items.map { it.number }.toList()
        if (newItemNumbers == oldItemNumbers) {
            return
        }

        // The diff runs while items still holds the old entries, because the callback keeps a
        // reference to that same list. Clearing first would hand it an empty old list.
        val diff = DiffUtil.calculateDiff(NumbersDiffCallback(newItems as ArrayList, items))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class NumbersDiffCallback(
        val newItems: ArrayList<CasinoNumberModel>,
        val oldItems: ArrayList<CasinoNumberModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * The item at the last old position never matches, so DiffUtil reports it as removed and
         * its counterpart as inserted. For example, old [5, 8, 12] to new [5, 12] removes 8 and
         * the old 12, then inserts the new 12.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].number == newItems[newItemPosition].number
                    && (oldItemPosition != oldItems.size - 1)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Equal hash codes count as unchanged, so an edit that leaves hashCode the same
            // triggers no rebind.
            val contentsAreTheSame = oldItems[oldItemPosition].hashCode() == newItems[newItemPosition].hashCode()
            return contentsAreTheSame
        }
    }

    //endregion
}
