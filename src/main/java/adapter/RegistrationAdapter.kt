package adapter

import account.registration.fields.ValidatedField
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.ViewHolderBuilder
import viewholder.BaseViewHolder

/**
 * The sign-up form's rows for the current step. Each row's renderableId is its view type; the
 * builder makes its holder. The owner fills the list (clear, add) and then notifies.
 */
class RegistrationAdapter(
    rows: List<ValidatedField<*>>,
    private val builder: ViewHolderBuilder,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val items: MutableList<ValidatedField<*>> = ArrayList(rows)

    fun clear() = items.clear()

    fun add(row: ValidatedField<*>, index: Int) = items.add(index, row)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].renderableId

    /** A row keeps its id while it stays in the list, so its holder is kept across changes. */
    override fun getItemId(position: Int): Long = System.identityHashCode(items[position]).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = builder.build(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<ValidatedField<*>>).bind(items[position], emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<ValidatedField<*>>).bind(items[position], payloads)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) = holder.onViewAttachedToWindow()

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) = holder.onViewDetachedFromWindow()

    override fun onViewRecycled(holder: BaseViewHolder<*>) = holder.onViewRecycled()
}
