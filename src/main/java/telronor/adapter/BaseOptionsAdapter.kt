package telronor.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.interactor.InteractorImpl
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * The list adapter of the row screens: each row's renderableId is its view type, the renderer
 * factory of the interactor makes the holder for it, and the holder binds the row. The adapter
 * works on the list it is given, so the owner may change that list and notify.
 */
open class BaseOptionsAdapter(list: List<*>, val interactor: InteractorImpl) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    @Suppress("UNCHECKED_CAST")
    val items: MutableList<Renderable> = list as MutableList<Renderable>

    fun getItem(position: Int): Renderable = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].renderableId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val renderer = interactor.repository.getRenderer(viewType)
            ?: throw IllegalStateException("No renderer for view type $viewType")
        return renderer.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Renderable>).bind(items[position], emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Renderable>).bind(items[position], payloads)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        holder.onViewRecycled()
    }

    /** Removes the row at the position and tells the list. */
    fun removeRenderable(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun add(item: Renderable, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }
}
