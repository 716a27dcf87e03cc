package velderio.pelladex

import com.evdavio.apiclient.data.models.pelladex.PellaDexRequestOddModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexResponsePriceModel
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response
import usecase.ApiRequester
import java.util.concurrent.TimeUnit

/**
 * Prices the bet builder's current legs. The request waits [Params.lowPassFilter] ms first, so a
 * presenter that cancels on the next change only sends the last of a quick run of selections.
 */
class AddSelectionUseCase(private val pellaDexService: PellaDexService) :
    ApiRequester<AddSelectionUseCase.Params, Any?>() {

    class Params(val uri: String, val requestData: PellaDexRequestOddModel, val lowPassFilter: Long)

    override fun buildSingle(params: Params): Single<*> =
        Single.timer(params.lowPassFilter, TimeUnit.MILLISECONDS).flatMap { addSelection(this, params) }

    /** The price body's data is what the presenter's observer takes. */
    override fun mapper(params: Params) = Function<Any?, Any?> { (it as PellaDexResponsePriceModel).data }

    companion object {
        @JvmStatic
        fun addSelection(useCase: AddSelectionUseCase, params: Params?): Single<Response<PellaDexResponsePriceModel>> =
            useCase.pellaDexService.getPellaDexPrice(params!!.uri, params.requestData)
    }
}
