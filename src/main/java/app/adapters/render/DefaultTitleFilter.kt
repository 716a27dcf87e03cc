/*
 * Predicate that accepts only filters whose isDefaultTitle flag is true.
 */
package app.adapters.render

import com.evdavio.apiclient.data.models.sports.FilterModel

internal object DefaultTitleFilter : (FilterModel) -> Boolean {

    override fun invoke(it: FilterModel) = it.isDefaultTitle
}
