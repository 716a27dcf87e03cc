package app.jalvedor

import app.fonts.ComposeNodeFactory
import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikRequestModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponseModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import functions.MapFunction
import streams.AsyncResult
import usecase.ApiRequester
import javax.inject.Inject

class RefreshSyreVikFetchUseCase @Inject constructor(
    val service: JalvedorApiServices
) : ApiRequester<String, RefreshBetsResponseModel>() {

    /**
     * The handler is built without looking at params.
     */
    override fun mapper(params: String): MapFunction<*, *> =
        ComposeNodeFactory(1)

    /**
     * The lucky dip id goes into the request body as-is, with no validation here.
     */
    override fun execute(syreVikId: String): AsyncResult<RefreshBetsResponseModel> {
        val body = RefreshSyreVikRequestModel(syreVikId)
        return service.refreshSyreVik(body)
    }

}
