package app.renderable

import app.recycler.Renderable

/**
 * Carries only its renderableId and whether the shimmer row animates its width.
 */
class RenderableItem(
    override val renderableId: Int,
    val animate: Boolean,
) : Renderable {
}
