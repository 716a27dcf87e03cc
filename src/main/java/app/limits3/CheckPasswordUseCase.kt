package app.limits3

import com.evdavio.apiclient.data.models.account.CheckPasswordRequestModel
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.BaseSingleMapper

import javax.inject.Inject

class CheckPasswordUseCase @Inject constructor(
    private val selfExclusionApiService: SaferGamblingPortalApiService.SelfExclusion
) : BaseSingleMapper<String, CheckPasswordResponseModel>(1) {

    /**
     * The password string goes straight into CheckPasswordRequestModel, and the service's Single
     * is returned without mapping (the base class hands on the response's body).
     */
    override fun buildSingle(params: String): Single<Response<CheckPasswordResponseModel>> {
        val model = CheckPasswordRequestModel(params)
        return selfExclusionApiService.checkPassword(model)
    }
}
