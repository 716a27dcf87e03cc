/*
 * Casino state is either nothing shown or an open summary.
 */
package app.ctc.lookup

import torravia.TorraViaModel

sealed class CasinoStateModel {
    data object NoneState : CasinoStateModel()
    data class OpenSummaryState(val summaryModel: TorraViaModel) : CasinoStateModel()
}
