package responses

import io.reactivex.functions.Function
import transform.ResultUnwrapper

/** An Rx mapping step that takes the body out of a Retrofit response, as [ResultUnwrapper] does. */
class ResponseUnwrapper : Function<Any, Any> by ResultUnwrapper(0)
