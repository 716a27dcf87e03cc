package transform

import com.evdavio.core.api.models.BvApiException
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * An Rx mapping step that takes the body out of a Retrofit response (app.adapters.CallbackAdapter type 13); an
 * unsuccessful response fails the stream with its status code. [kind] is the branch of the merged lambda class.
 */
class ResultUnwrapper(val kind: Int) : Function<Any, Any> {
    override fun apply(response: Any): Any {
        response as Response<*>
        if (!response.isSuccessful) throw BvApiException(response.code())
        return response.body() ?: throw BvApiException(response.code())
    }
}
