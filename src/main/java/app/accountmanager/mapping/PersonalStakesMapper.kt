/*
 * Converts a personal stakes model into Stakes, pairing the model's default stakes with one
 * SportStakes for each entry of the "bySportId" map held in result.
 */
package app.accountmanager.mapping

import com.evdavio.apiclient.data.models.account.PersonalStakesModel
import com.evdavio.core.accountmanager.SportStakes
import com.evdavio.core.accountmanager.Stakes

/**
 * Maps [PersonalStakesModel] to [Stakes], extracting stakes
 * data from the `result.bySportId` map.
 */
fun PersonalStakesModel.toPersonalStakes(): Stakes {
    // A null result, a missing key or a non-map value gives an empty sport list; a non-list value
    // gives empty stakes, and non-Int elements are dropped, so [5, "x", 10] becomes [5, 10].
    return Stakes(
        getDefaultStakes(),
        result
            ?.get("bySportId")
            ?.let { it as? Map<*, *> }
            ?.map { (k, v) ->
                SportStakes(
                    sportId = k.toString(),
                    stakes = (v as? List<*>)?.filterIsInstance<Int>().orEmpty(),
                )
            }
            .orEmpty()
    )
}
