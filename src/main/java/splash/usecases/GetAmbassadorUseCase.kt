package splash.usecases

import app.result.fromApiResponse
import com.evdavio.feature.splash.domain.models.AmbassadorApiModel
import com.evdavio.feature.splash.domain.models.mapToAmbassador
import com.evdavio.core.api.extensions.requestResult
import com.evdavio.feature.splash.domain.service.AmbassadorService
import javax.inject.Inject

class GetAmbassadorUseCase @Inject constructor(
    private val service: AmbassadorService
) {

    /**
     * The return type is inferred from the result of mapToAmbassador, so changing that mapper
     * changes this signature.
     */
    suspend fun fetch() =
        requestResult { service.fetchAmbassador() }
            .fromApiResponse(AmbassadorApiModel::mapToAmbassador)

}
