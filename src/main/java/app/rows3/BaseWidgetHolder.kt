/*
 * Base presenter that keeps a widget factory for subclasses and receives widget show and hide
 * callbacks.
 */
package app.rows3

import app.coroutines2.BasePresenter
import app.core.factory.WidgetManager
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged

abstract class BaseWidgetHolder<V>(protected val widgetsFactory: WidgetManager) :
        BasePresenter<V>(), OnViewWidgetChanged
