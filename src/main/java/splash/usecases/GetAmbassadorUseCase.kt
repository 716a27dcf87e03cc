package splash.usecases

import app.result.ApiResultMapper
import app.result.map
import com.evdavio.core.api.extensions.requestResult
import com.evdavio.feature.splash.domain.service.AmbassadorService
import javax.inject.Inject

class GetAmbassadorUseCase @Inject constructor(
    private val service: AmbassadorService
) {

    /**
     * The return type is inferred from the result of mapAmbassadorResDto, so changing that mapper
     * changes this signature.
     */
    suspend fun fetch() =
        requestResult { service.fetchAmbassador() }
            .map(ApiResultMapper::mapAmbassadorResDto)

}
