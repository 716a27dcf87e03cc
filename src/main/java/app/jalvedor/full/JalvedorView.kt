/*
 * Declares the calls a presenter can make on the jalvedor screen: showing or hiding bets, totals,
 * selections, dialogs, messages and progress, and toggling which controls are enabled. The
 * interface holds no logic and sets no order between calls. Several come as pairs, such as
 * showEmptyState and hideEmptyState, or showMessage and hideMessage.
 */
package app.jalvedor.full

import app.jalvedor.formatting.BaseFormatter
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationData
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.domain.data.models.JalveDorCalculation
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import app.recycler.TextContent

/**
 * Operations the jalvedor screen offers; parameters arrive as ready values such as currency strings
 * and translation data.
 */
public interface JalvedorView {

    public abstract fun setAcceptButtonEnabled(enabled: Boolean)

    public abstract fun showNoBets()

    public abstract fun dismissDialog()

    public abstract fun showTotals(calculation: JalveDorCalculation, currency: String)

    public abstract fun showPlaceBetButton()

    public abstract fun hideSystemBets()

    public abstract fun setProgressVisible(visible: Boolean)

    public abstract fun setLineChangeVisible(visible: Boolean)

    public abstract fun refreshBets()

    public abstract fun setStake(stake: Double, currency: String)

    public abstract fun showSelections(selections: List<TextContent>)

    /**
     * error is nullable; what a null error shows is left to the implementation.
     */
    public abstract fun showError(error: String?)

    public abstract fun hideProgress()

    public abstract fun setJalvedorEnabled(enabled: Boolean)

    public abstract fun showMarkets(list: List<TextContent>)

    public abstract fun setBonusVisible(visible: Boolean)

    public abstract fun showLoading()

    public abstract fun hideEmptyState()

    public abstract fun showMessage(message: String, isError: Boolean)

    public abstract fun showAcceptedDialog()

    public abstract fun showCalculation(calculation: JalveDorCalculation, currency: String)

    public abstract fun showEmptyState()

    public abstract fun clearBets()

    public abstract fun closeJalvedor()

    public abstract fun showSystemBets()

    public abstract fun setCashoutEnabled(enabled: Boolean)

    /**
     * Unlike updateTab, this takes no selected flag.
     */
    public abstract fun selectTab(tab: BaseFormatter)

    public abstract fun showSingleBet(bet: SingleBet)

    public abstract fun showBetDetails(bet: Bet, currency: String, gameIds: List<Int>, openingLimit: Int)

    public abstract fun hideMessage()

    public abstract fun showOddsChange(selectionId: String, price: Double, currency: String, oneClick: Boolean)

    /**
     * Sets the whole jalvedor state in one call; the lists are untyped, title may be null, and the
     * boolean flags are independent of each other.
     */
    public abstract fun showJalvedorState(bets: java.util.ArrayList<*>, selections: java.util.ArrayList<*>, currency: String, bonusVisible: Boolean, multiEnabled: Boolean, submitEnabled: Boolean, cashoutEnabled: Boolean, title: String?, countOnly: Boolean)

    public abstract fun hideKeyboard()

    public abstract fun setStakeEditable(editable: Boolean)

    /**
     * updateTab carries an explicit selected flag, so a tab's state can be set to either value.
     */
    public abstract fun updateTab(tab: BaseFormatter, selected: Boolean)

    public abstract fun hideJalvedor()

    public abstract fun clearSelection()

    public abstract fun release()

    /**
     * Line and price change dialogs each receive their own translation data type.
     */
    public abstract fun showLineChangeDialog(translation: JalvedorAcceptLineChangesTranslationData)

    public abstract fun showPriceChangeDialog(translation: JalvedorAcceptPriceChangesTranslationData)

    /**
     * Takes a single BetState value rather than separate flags.
     */
    public abstract fun setBetState(type: BetState)

    /**
     * Both title and message are non-null here, unlike showError, whose argument may be null.
     */
    public abstract fun showSnackbar(title: String, message: String)

    public abstract fun setSubmitEnabled(enabled: Boolean)

    public abstract fun setMultiBetEnabled(enabled: Boolean)

    public abstract fun navigateBack()

    public abstract fun refreshView()
}
