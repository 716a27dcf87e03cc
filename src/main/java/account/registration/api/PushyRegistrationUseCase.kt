package account.registration.api

import com.evdavio.apiclient.data.services.pushy.PushyApiServices
import io.reactivex.Single
import um.BaseSingleMapper

class PushyRegistrationUseCase(
    private val service: PushyApiServices,
) :
    BaseSingleMapper<String?, Any>(1) {

    override fun request(registrationToken: String?): pu.Single<Any> {
        return Single.fromObservable(EmptyOnSubscribe())
    }
}
