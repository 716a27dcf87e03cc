package calrinex.query

import app.hashing.LongHashHelper
import app.request.BaseSingleMapper
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService

class CalrinexInfoPageQuery(
    private val calrinexApi: CalriNexApiService
) : BaseSingleMapper<Void?, Void?, InfoPageModel>(2) {

    /**
     * The parameter is ignored, so every call makes the same getInfoPage request.
     */
    override fun d(aVoid: Void?) = calrinexApi.getInfoPage()
    override fun f(aVoid: Void?): LongHashHelper<Void?, InfoPageModel> = LongHashHelper(10)
}
