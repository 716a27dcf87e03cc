/*
 * Rebinds rows of a renderer adapter and sends partial-update payloads on to the adapter of a
 * nested list holder instead of rebinding the outer row. An empty payload list falls through to
 * the base full bind. A non-empty list is acted on only when the holder is a NestedRecyclerHolder
 * with a non-null adapter, and each List payload becomes one notifyItemChanged call on that inner
 * adapter.
 */
package app.adapters3

import androidx.recyclerview.widget.RecyclerView
import app.recycler.Renderable
import app.interactor.InteractorImpl
import app.velderio.widgets.NestedRecyclerHolder
import viewholder.BaseViewHolder
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter

@Suppress("UNCHECKED_CAST")
class PayloadRendererAdapter(list: List<Any>, interactor: InteractorImpl) :
    BaseRendererAdapter(list as List<Renderable>, interactor) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<out Any?>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is NestedRecyclerHolder) {
                val adapter = holder.adapter?.let { it }
                if (adapter != null) {
                    // Each payload is [position] or [position, payload] for the nested adapter
                    for (it in payloads) {
                        if (it is List<*>) {
                            it.let {
                                if (it.size > 1) {
                                    // For example, payload listOf(3, "odds") calls
                                    // notifyItemChanged(3, "odds") on the inner adapter. Elements
                                    // after index 1 are ignored, and payloads that are not a List
                                    // are skipped.
                                    adapter.notifyItemChanged(it[0] as Int, it[1])
                                } else {
                                    adapter.notifyItemChanged(it[0] as Int)
                                }
                            }

                        }

                    }
                }
            }
        }
    }
}
