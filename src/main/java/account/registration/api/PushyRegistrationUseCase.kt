/*
 * Builds the use case's Single from an EmptyOnSubscribe source, which completes without emitting
 * an item, so the token argument plays no part.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.pushy.PushyApiServices
import io.reactivex.Single
import usecase.BaseSingleMapper

class PushyRegistrationUseCase(
    private val service: PushyApiServices,
) :
    BaseSingleMapper<String?, Any>(1) {

    override fun buildSingle(registrationToken: String?): io.reactivex.Single<*> {
        return Single.fromObservable(EmptyOnSubscribe())
    }
}
