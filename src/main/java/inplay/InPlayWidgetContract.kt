package inplay

import com.evdavio.commons.presentation.views.widget.Widget

/**
 * The home screen's in-play widget as its presenter (InPlayWidgetPresenter) sees it: the widget
 * calls of Widget, plus the event count and a single changed row.
 */
interface InPlayWidgetContract : Widget {

    fun count(count: Int)

    fun notifyItemChanged(position: Int)

    /** What the widget (syrevik.widget.InPlayWidget) implements. */
    interface View : InPlayWidgetContract
}
