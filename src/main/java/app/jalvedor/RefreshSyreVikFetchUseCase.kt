/*
 * Requests a refresh of one SyreVik by wrapping its id in a request model for the service. The
 * mapper method returns a new ComposeNodeFactory(1) on each call and ignores params.
 */
package app.jalvedor

import app.fonts.ComposeNodeFactory
import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikRequestModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import functions.MapFunction
import io.reactivex.Single
import jalvedor.model.SyreVikLimit
import usecase.ApiRequester
import javax.inject.Inject

class RefreshSyreVikFetchUseCase @Inject constructor(
    val service: JalvedorApiServices
) : ApiRequester<String, SyreVikLimit>() {

    override fun mapper(params: String): MapFunction<*, *> =
        ComposeNodeFactory(1)

    override fun buildSingle(syreVikId: String): Single<*> {
        val body = RefreshSyreVikRequestModel(syreVikId)
        return service.refreshSyreVik(body)
    }

}
