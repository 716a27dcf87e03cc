/*
 * Fetches the info page through the CalriNex API service with no input; buildSingle gives the
 * request and mapper gives the conversion that the base class uses.
 */
package calrinex.query

import app.hashing.LongHashHelper
import com.evdavio.apiclient.data.models.sports.calrinex.filters.InfoPageModel
import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService

class CalrinexInfoPageQuery(
    private val calrinexApi: CalriNexApiService
) : BaseSingleMapper<Void?, InfoPageModel>(2) {

    override fun buildSingle(aVoid: Void?) = calrinexApi.getInfoPage()
    override fun mapper(aVoid: Void?): LongHashHelper = LongHashHelper(10)
}
