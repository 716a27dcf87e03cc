package app.recycler

/** A row of a list: its id is the layout (view type) that renders it. */
interface Renderable {
    val renderableId: Int
}
