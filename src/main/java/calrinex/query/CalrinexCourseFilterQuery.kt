package calrinex.query

import app.helpers.SuggestionAdapter
import app.request.BaseSingleMapper
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService

class CalrinexCourseFilterQuery(
    private val calrinexApi: CalriNexApiService
) : BaseSingleMapper<Void?, Void?, CourseFilteringModel>(2) {
    /**
     * The parameter is ignored, so every call makes the same getCourseFilter request.
     */
    override fun d(aVoid: Void?) = calrinexApi.getCourseFilter()

    override fun f(aVoid: Void?): SuggestionAdapter<Void?, CourseFilteringModel> = SuggestionAdapter(5)
}
