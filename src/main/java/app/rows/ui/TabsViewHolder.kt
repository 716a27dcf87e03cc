/*
 * Rebuilds a row of radio tabs from an outcome collection on every bind and posts the collection
 * on the bus once as a sticky RowEntry. Tabs are created only when there are at least two groups.
 * Each tab uses its index as its view id and shows a count badge when the group's value is
 * positive.
 */
package app.rows.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import app.velderio.model.RowEntry as BannerFlowLambda
import app.adapters.rows.OutcomeCollection
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeVisible
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.ui.binding2.FilterRadioBinding
import app.ui.effects.ActionDispatcher
import com.evdavio.core.bus.Bus

class TabsViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {

    val radioGroup by lazyFindView<RadioGroup>(R.id.tabs)

    override fun onBindView(renderable: Renderable) {
        val model = renderable as OutcomeCollection

        // Removes tabs left from an earlier bind, because holders are reused; with zero or one
        // group the tab row stays empty.
        radioGroup.removeAllViews()

        if (model.groups.size > 1) {
            ((0) until model.groups.size).forEach { index ->
                val group = radioGroup
                // Each tab gets its own ActionDispatcher, which is wrapped together with that
                // tab's index in an ItemClickListener.
                val onClickListener = ActionDispatcher(this, 5)

                val binding = FilterRadioBinding.inflate(LayoutInflater.from(context), radioGroup)
                binding.filterRadio.let {
                    // Using the index as the view id ties the RadioGroup's checked id to the
                    // group's position.
                    it.id = index
                    it.text = model.getNameAt(index)
                    it.isChecked = index == model.selectedIndex
                    it.setOnClickListener(ItemClickListener(onClickListener, index))
                }

                val value = model.getValueAt(index)
                // A zero or negative value leaves the badge as it was inflated from the layout.
                if (value > 0) {
                    binding.filterCard.cardText.apply {
                        text = value.toString()
                        makeVisible()
                    }
                }

                group.addView(binding.root)
            }
        }

        // The event is posted only the first time this model is bound
        if (!model.expanded) {
            // The flag is kept on the model, so the post happens once per model object no matter
            // which holder binds it.
            model.expanded = true
            val event = BannerFlowLambda(model.id, model)
            bus.postSticky(event)
        }
    }
}
