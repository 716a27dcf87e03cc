package app.recycler

/** The holder base bound to any Renderable, for holders that cast the row themselves. */
typealias BaseViewHolder = viewholder.BaseViewHolder<Renderable>
