/*
 * Callbacks for a changed selection and for a changed options list.
 */
package app.pelladex.ui

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

interface SelectionListener {
    fun onSelectionChanged(model: SelectionDomainModel)
    fun onOptionsChanged(options: ArrayList<*>)
}
