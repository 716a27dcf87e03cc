/*
 * Mutable state of a bet-placement flow: progress flags, an optional error message, and lists of
 * placed singles, placed multiples, selections, errors and error details. Every field has a
 * default, so a new instance starts with all lists empty, a null message and every flag false;
 * callers set fields directly as the flow advances.
 */
package jalvedor.model

import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikSelection
import com.evdavio.feature.jalvedor.domain.data.models.PlacedBetsMultipleModel
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

class PlaceBetsState {
    var id: String = ""
    var isLoading: Boolean = false
    var isPlacing: Boolean = false
    var errorMessage: String? = null
    var singlePlacedBets: List<SingleBet> = emptyList()
    var multiplePlacedBets: List<PlacedBetsMultipleModel> = emptyList()
    var syreVikSelections: List<SyreVikSelection> = emptyList()
    var errors: List<ErrorModel> = emptyList()
    var isPlaced: Boolean = false
    var isRefreshing: Boolean = false
    var isCompleted: Boolean = false
    var errorDetails: List<ErrorDetails> = emptyList()
}
