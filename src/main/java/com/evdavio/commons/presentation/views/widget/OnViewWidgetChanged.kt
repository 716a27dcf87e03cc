/*
 * Callback contract for reporting that a renderable at a position was hidden or shown.
 */
package com.evdavio.commons.presentation.views.widget

import app.recycler.Renderable

interface OnViewWidgetChanged {

    fun onHideComponent(componentView: Renderable?, position: Int)

    fun onShowComponent(componentView: Renderable?, position: Int)

}
