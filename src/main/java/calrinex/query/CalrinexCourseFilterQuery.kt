/*
 * Requests the course filter from the CalriNex API service with no input, and supplies the mapper
 * that the base class applies to that response.
 */
package calrinex.query

import app.helpers.SuggestionAdapter
import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService

class CalrinexCourseFilterQuery(
    private val calrinexApi: CalriNexApiService
) : BaseSingleMapper<Void?, String>(2) {
    override fun buildSingle(aVoid: Void?) = calrinexApi.getCourseFilter()

    override fun mapper(aVoid: Void?): SuggestionAdapter = SuggestionAdapter(5)
}
