/*
 * Use case that holds the Velderio API service and takes an empty Params class as its input.
 */
package app.sports.markets

import com.evdavio.apiclient.data.services.sports.VelderioApiService
import usecase.BaseSingleMapper

class VelderioUseCase(
    val velderioApi: VelderioApiService
) : BaseSingleMapper<VelderioUseCase.Params, Any?>(0) {

    class Params
}
