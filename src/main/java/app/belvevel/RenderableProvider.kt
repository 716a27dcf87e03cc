/*
 * Contract for anything that exposes a read-only list of renderables.
 */
package app.belvevel

import app.recycler.Renderable

interface RenderableProvider {
    val renderables: List<Renderable>
}
