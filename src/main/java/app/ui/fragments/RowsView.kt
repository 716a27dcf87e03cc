/*
 * A loading/error view that also receives rows and the factory that renders them.
 */
package app.ui.fragments

import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory

interface RowsView : LoadingErrorView {
    fun setRowItems(rowItems: ArrayList<*>?, factory: CommonRowFactory?)
}
