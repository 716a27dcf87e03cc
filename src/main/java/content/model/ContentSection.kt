/*
 * Holds one titled section's content in three lists. addContent routes each batch by element type,
 * and the getters pick the active list and the section's type.
 */
package content.model

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.widget.WidgetModel

class ContentSection(@JvmField val title: String = "", val url: String = "", @JvmField var order: Int = 0) {

    @JvmField
    val renderables = ArrayList<Any>()
    val widgets = ArrayList<Any>()
    val others = ArrayList<Any>()

    /**
     * Widgets win over renderables, and renderables win over others. The live list is returned,
     * not a copy.
     */
    fun getActiveItems(): ArrayList<Any> {
        return if (widgets.isEmpty()) {
            if (renderables.isEmpty()) {
                others
            } else {
                renderables
            }
        } else {
            widgets
        }
    }

    fun getType(): ContentType {
        return when {
            // MIXED requires both widgets and renderables. A section holding only others reports
            // RENDERABLE.
            widgets.isNotEmpty() && renderables.isNotEmpty() -> ContentType.MIXED
            widgets.isNotEmpty() -> ContentType.WIDGET
            else -> ContentType.RENDERABLE
        }
    }

    fun addContent(content: List<Any>) {
        when {
            // Each batch goes whole into one list. An empty batch passes the first all check and
            // lands in renderables. A batch mixing both types goes to others.
            content.all { it is Renderable } -> renderables.addAll(content)
            content.all { it is WidgetModel } -> widgets.addAll(content)
            else -> others.addAll(content)
        }
    }
}
