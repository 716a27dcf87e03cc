package app.velderio.listeners

import com.evdavio.apiclient.data.models.sports.FilterModel

/** A race card header that lists the nested filters (the races of a meeting) its presenter loads. */
interface NestedFilterView {
    fun setFilters(filters: List<FilterModel>)
}
