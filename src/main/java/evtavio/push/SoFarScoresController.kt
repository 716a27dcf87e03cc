/*
 * Registers itself with the listener when created, so received scores reach soFarScoreCallback.
 */
package evtavio.push

import com.evdavio.feature.evtavio.domain.models.sofarscore.SoFarScore
import javax.inject.Inject

class SoFarScoresController @Inject constructor(val pushSoFarScoresUpdate: SoFarScoresListener) {

    var soFarScoreCallback: ((SoFarScore) -> Unit)? = null

    init {
        pushSoFarScoresUpdate.controller = this
    }
}
