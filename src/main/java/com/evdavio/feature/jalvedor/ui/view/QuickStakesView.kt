/*
 * Inflates a layout holding a RecyclerView and shows one clickable item for each stake in the list
 * this view holds. setCustomStakes replaces the whole list and rebinds every item. Each bound item
 * stores a QuickStakeDataModel in its tag and, when clicked, passes that same model to the current
 * quickStakeListener. The inner adapter reads this view's stakes list and listener directly, so
 * both are changed through this view and not through the adapter.
 */
package com.evdavio.feature.jalvedor.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.casino.state.ResponseMapper2
import app.keyboard.QuickStakeDataModel
import app.keyboard.QuickStakeListener
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setOnThrottledClickListener
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.databinding.LazyModel

/**
 * View listing the quick stake amounts.
 */
class QuickStakesView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : LinearLayout(context, set, 0) {
    private val adapter: StakesAdapter = StakesAdapter()
    /**
     * setCustomStakes copies the caller's values into this list, so later changes to the caller's
     * list are not shown until it is called again.
     */
    private val stakes: ArrayList<Int> = ArrayList()

    var quickStakeListener: QuickStakeListener? = null
        private set

    init {
        val binding = LazyModel.inflate(LayoutInflater.from(context), this, true)
        val quickStakesList = binding.quickStakesList
        quickStakesList.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomStakes(stakes: List<Int>) {
        this.stakes.clear()
        this.stakes.addAll(stakes)
        adapter.notifyDataSetChanged()
    }

    fun setQuickStakeListener(listener: QuickStakeListener) {
        this.quickStakeListener = listener
    }

    inner class StakesAdapter : RecyclerView.Adapter<StakesAdapter.StakeViewHolder>() {
        /**
         * Read on each layout pass. The list must only change through setCustomStakes, so the
         * adapter is always notified.
         */
        override fun getItemCount(): Int = stakes.size

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StakeViewHolder {
            val context = viewGroup.context
            return StakeViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.view_custom_stakes_item,
                    viewGroup,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: StakeViewHolder, position: Int) {
            val stakeValue = stakes[position]
            // The same label string is both shown on the item and stored as textValue in the model
            // given to the listener.
            val label = ResponseMapper2.concatObject(stakeValue, "+")
            with(holder) {
                val stakeData = QuickStakeDataModel(originValue = stakeValue, textValue = label)
                amountText.tag = stakeData
                amountText.text = label
                // The listener is read when the click happens, not when the item is bound, so a
                // listener set after binding is still used. When no listener is set, a click does
                // nothing.
                amountText.setOnThrottledClickListener(action = {
                    quickStakeListener?.onQuickStakeSelected(stakeData)
                })
            }
        }

        inner class StakeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val amountText: TextView by lazyFindView(R.id.stakeCta)
        }
    }
}
