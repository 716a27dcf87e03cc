/*
 * Declares the calls a presenter makes on the bet builder screen: loading and error display, the
 * tutorial, odds and price updates, market and option lists, and leg editing. Every method returns
 * Unit except getLegRows, which is the one place a caller reads state back from the view.
 */
package app.pelladex.ui

import app.pelladex.rows.PellaDexLegRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.TutorialModel

/** The bet builder screen as PellaDexPresenter drives it; the legs live in the view. */
interface PellaDexView {
    fun showLoadingState()
    fun hideLoadingState()
    fun showTutorial(tutorial: TutorialModel)
    fun dismissTutorial()
    fun showTitle(title: String)
    fun hideKeyboard()
    fun updateOdds(odds: String, showLegUnselectionAlert: Boolean, oddsRising: Boolean)
    fun hideError()
    /**
     * The list is untyped, so each implementation decides how to read and show its elements.
     */
    fun showError(errors: List<*>)
    fun refreshLegs()
    fun showSubmitting()
    fun hideLoading()
    fun showPriceLoading()
    fun showPriceError(errorCode: Int)
    fun showMessage(message: String?)
    fun showMarkets()
    fun showBanner(icon: String)
    fun showMultiOptions(rowIndex: Int, mandatory: Boolean, selections: List<SelectionDomainModel>)
    fun selectTab(infoCode: Int)
    fun clearJalvedor()
    fun addOutcome(outcome: OutcomeBaseModel, style: String)
    /**
     * The legs are kept by the view, so this is the only method that hands them back to the
     * caller.
     */
    fun getLegRows(): List<PellaDexLegRow>
    fun setLegs(legs: List<PellaDexLegRow>)
    fun setOptions(rows: List<PellaDexLegRow>)
    fun setMarkets(markets: List<Renderable>)
    fun addLeg(leg: PellaDexLegRow)
    fun updateLeg(index: Int, leg: PellaDexLegRow)
    fun removeLeg(index: Int)
    fun showAddingLeg()
    fun setLegCount(count: Int)
    fun renderLegs(eventId: String, marketId: String, newSelections: String, oldRows: List<*>, rowIndex: Int, rowType: Int, addSelection: Boolean, firstVisibleIndex: Int)
}
