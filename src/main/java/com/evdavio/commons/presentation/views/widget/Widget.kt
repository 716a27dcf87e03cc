/*
 * Contract for a widget that shows a list of renderables, refreshes all of them or one at a
 * position, and reports visibility changes through the listener given to initialize.
 */
package com.evdavio.commons.presentation.views.widget

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.widget.WidgetModel

interface Widget {

    companion object {
        const val UNDEFINED_ROW_POSITION = -1
    }

    fun show(rowViewList: List<Renderable>)

    /**
     * No-op by default, so implementations need not override it.
     */
    fun refresh(renderables: List<Renderable>) {}

    fun refreshItem(rowView: Renderable, position: Int)

    fun update()

    fun initialize(viewWidgetChangedListener: OnViewWidgetChanged?)

    fun pause()

    /**
     * Returns UNDEFINED_ROW_POSITION (-1) unless an implementation overrides it.
     */
    fun widgetRowPosition() = UNDEFINED_ROW_POSITION

    fun setParameters(pair: Pair<WidgetModel, Int>)

    fun changeWidgetRowPosition(newRowPosition: Int)

    fun destroy()

    fun setHidden()
}
