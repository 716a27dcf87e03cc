/*
 * Function object that passes a StakeObbeVikSaveResponse to the repository's mapSaveResponse and
 * returns that result as an untyped Any?.
 */
package app.limits3

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveResponse

class SaveLimitsResponseMapperB(reference: ObbeVikRepository) : (StakeObbeVikSaveResponse) -> Any? {

    private val receiver = reference

    override operator fun invoke(saveResponse: StakeObbeVikSaveResponse): Any? =
        receiver.mapSaveResponse(saveResponse)
}
