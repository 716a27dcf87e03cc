/*
 * Fetches content for a URI from the event-level API as a Single, through BaseSingleMapper
 * constructed with 2.
 */
package eventlevel2

import app.ui.adapters.MultiAdapter
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.BaseSingleMapper

class ContentByUriUseCase(private val eventLevelApiService: EventLevelApiService) : BaseSingleMapper<ContentByUriUseCase.ContentByUriParams, Any?>(2) {
    class ContentByUriParams(val uri: String)

    /**
     * Ignores params; every call returns a new MultiAdapter built with 10.
     */
    override fun mapper(params: ContentByUriParams): Any? {
        return MultiAdapter(10)
    }

    /**
     * The URI goes to the service unchanged.
     */
    public override fun buildSingle(params: ContentByUriParams): Single<*> {
        return eventLevelApiService.getContentByUri(params.uri)
    }
}
