/*
 * An open row whose renderableId is the resourceId given at construction; the override is final,
 * so subclasses cannot change it.
 */
package app.adapters.rows

import app.recycler.Renderable

open class ResourceRow(val resourceId: Int) : Renderable {
    final override val renderableId: Int
        get() = resourceId
}
