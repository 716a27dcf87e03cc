/*
 * Lets the user choose the registration currency from a country's first currency, its optional
 * second currency and a default currency, each shown on its own toggle. onBindView subscribes to
 * two streams of the field. The currency stream stores the selection and the country stream stores
 * fallbackCountryIso. Each emission from either stream calls bindCountry, which looks up the
 * country's currencies, rewires the three click listeners and calls refreshSelection.
 * refreshSelection labels the toggles and then checks exactly one of them. The row's value is the
 * selected currency id as a string.
 */
package app.currency2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.children
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import app.account.signup.CurrencySelection
import account.registration.fields.CurrencyField
import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.CountryCurrenciesModel
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.ui.views.fragments.CurrencySelectorDialogFragment
import com.evdavio.feature.flags.FeatureFlag
import io.reactivex.disposables.Disposable

class CurrencyRowViewHolder(
    itemView: View,
    private val bus: Bus,
    private val featureFlag: FeatureFlag,
) : BaseFieldHolder<Any, ValidatedField<*>>(itemView) {

    /**
     * The row is driven only by toggles, so there is no input to focus.
     */
    override fun getFocusView(): View? = null

    override fun getValue(): Any {
        // For example, a selected currency with id 978 gives "978". The result is an empty string
        // when either the selection or its selected currency is unset.
        return selection?.selectedCurrency?.id?.toString() ?: ""
    }

    private val primaryToggleButton by lazyFindView<ToggleButton>(R.id.primary_currency_selector)
    private val secondaryToggleButton by lazyFindView<ToggleButton>(R.id.secondary_currency_selector)
    private val defaultToggleButton by lazyFindView<ToggleButton>(R.id.default_currency_selector)
    private val warningText by lazyFindView<TextView>(R.id.warning)
    private val primaryTitle by lazyFindView<TextView>(R.id.primary_currency_title)
    private val secondaryTitle by lazyFindView<TextView>(R.id.secondary_currency_title)
    private val currencyContainer by lazyFindView<LinearLayout>(R.id.currency_picker_root)

    /**
     * This stays null until currenciesSubject first emits. Until then bindCountry finds no country
     * currencies and refreshSelection does nothing.
     */
    var selection: CurrencySelection? = null
    private var currencySubscription: Disposable? = null
    /**
     * This is recomputed on every bindCountry call. The click listeners read it when clicked, so
     * they always use the latest lookup.
     */
    var countryCurrencies: CountryCurrenciesModel? = null

    internal var fallbackCountryIso: String = ""

    override fun onBindView(c: ValidatedField<*>) {
        this.onBindView(c as CurrencyField)
    }

    /**
     * Re-syncs the toggle labels and checked states from the current selection instead of binding
     * any text.
     */
    override fun bindText() {
        refreshSelection()
    }

    override fun showError(msg: String?) {
        if (msg == null) {
            warningText.visibility = View.GONE
        } else {
            warningText.text = msg
            warningText.visibility = View.VISIBLE
        }
    }

    fun getDefaultToggle(): ToggleButton {
        return defaultToggleButton
    }

    fun onBindView(c: Renderable) {
        this.onBindView(c as CurrencyField)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Stops currency updates for a detached view. A later bind subscribes again.
        currencySubscription?.dispose()
    }

    fun getPrimaryToggle(): ToggleButton {
        return primaryToggleButton
    }

    fun onBindView(currencyRow: CurrencyField) {
        super.onBindView(currencyRow)
        // The flag is read on every bind. When it is enabled the default toggle is hidden;
        // otherwise it is visible.
        getDefaultToggle().visibility = if (featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING")) View.GONE else View.VISIBLE
        // The previous subscription is disposed first so that a recycled holder no longer receives
        // the old field's selections.
        currencySubscription?.dispose()
        currencySubscription = currencyRow.currenciesSubject.subscribe {
            selection = it
            bindCountry()
        }
        // The previous country subscription is disposed before the new one is stored, for the same
        // reason.
        subscription?.dispose()
        // The fallback is the ISO code of the address data's default country (id == version).
        val startValue = currencyRow.countriesSelection.map { data ->
            data.countries.filterIsInstance<CountryModel>().firstOrNull { it.id == data.version }?.isoCode.orEmpty()
        }.subscribe { countryIso ->
            fallbackCountryIso = countryIso
            bindCountry()
        }
        subscription = startValue
    }

    /**
     * Runs once for every emission of either stream, so it must work whichever stream arrives
     * first. It gives a null countryCurrencies while selection is null.
     */
    internal fun bindCountry() {
        // The stored ISO is used when the row has no country yet.
        val iso = if ((row as CurrencyField).accountModel.getCountryISO().isNotBlank()) {
            (row as CurrencyField).accountModel.getCountryISO()
        } else {
            fallbackCountryIso
        }
        this.countryCurrencies = selection?.findCountryCurrencies(iso)

        // The listeners are rebuilt on every call. A click on the currency that is already
        // selected does nothing. The second toggle is ignored when the country has no second
        // currency.
        secondaryToggleButton.setOnClickListener {
            val selectedId = selection?.selectedCurrency?.id
            val p = countryCurrencies
            if (p != null && selectedId != p.secondCurrency) {
                p.secondCurrency?.let { selection?.selectCurrency(it) }
            }
        }

        getPrimaryToggle().setOnClickListener {
            val selectedId = selection?.selectedCurrency?.id
            val p = countryCurrencies
            if (p != null && selectedId != p.firstCurrency) {
                selection?.selectCurrency(p.firstCurrency)
            }
        }

        // Selects the selection's defaultCurrencyId unless that currency is already selected.
        getDefaultToggle().setOnClickListener {
            val selectedId = selection?.selectedCurrency?.id
            if (selectedId != selection?.defaultCurrencyId) {
                selection?.let { it.selectCurrency(it.defaultCurrencyId) }
            }
        }

        refreshSelection()
    }

    /**
     * Finds the currency by id in selection.currencies. If there is no match, the toggle and title
     * keep their old text. The same shortcut is set for the on and off text, so the label does not
     * change when the toggle is checked or unchecked.
     */
    private fun bindCurrency(localPref: ToggleButton, localTitle: TextView?, currencyId: Int) {
        val model = selection?.currencies?.firstOrNull { it.id == currencyId }
        if (model != null) {
            val primaryName =
                CurrencySelectorDialogFragment.createShortcutFor(getDefaultToggle().resources, model)
            localPref.textOn = primaryName
            localPref.textOff = primaryName
            if (localTitle != null) {
                localTitle.text = model.description
            }
        }
    }

    /**
     * Works in two phases: first it labels the toggles from countryCurrencies, then it checks one
     * toggle from the selected currency id.
     */
    fun refreshSelection() {
        val countryModel = countryCurrencies
        if (countryModel != null) {
            val firstCurrencyId = countryModel.firstCurrency
            val secondCurrencyId = countryModel.secondCurrency
            val localPref = getPrimaryToggle()
            val localTitle = primaryTitle

            bindCurrency(localPref, localTitle, firstCurrencyId)

            if (null != secondCurrencyId) {
                currencyContainer.makeVisible()
                currencyContainer.children.forEach { it.makeVisible() }

                val localPrefSec = secondaryToggleButton
                val localTitleSec = secondaryTitle

                bindCurrency(localPrefSec, localTitleSec, secondCurrencyId)

            } else {
                // A single currency needs no picker.
                currencyContainer.children.forEach { it.makeGone() }
                currencyContainer.makeGone()
                // With only one currency, that currency is selected automatically before the
                // checking phase.
                selection?.selectCurrency(firstCurrencyId)
            }

            val choice = selection?.selectedCurrency
            if (choice != null) {
                // A selection outside the country's currencies relabels the default toggle. For
                // example, with first 1, second 2 and selected 5, the default toggle shows
                // currency 5.
                if (choice.id != countryModel.firstCurrency && choice.id != countryModel.secondCurrency) {
                    bindCurrency(this.getDefaultToggle(), null, choice.id)
                }
            }
        }

        // Copying the property into a local val allows the smart casts below.
        val selection = selection
        if (selection != null) {
            if (selection.selectedCurrency == null) {
                // When nothing is selected yet, the id held in the row's value is tried first.
                val id = (row as CurrencyField).value
                selection.selectCurrency(id.toInt())
            }

            val selectedCurrency = selection.selectedCurrency
            if (selectedCurrency != null) {
                val selectedCurrencyId = selectedCurrency.id
                val first = countryCurrencies?.firstCurrency
                // Exactly one toggle ends up checked. For example, with first 1 and second 2,
                // selecting 1 checks primary, 2 checks secondary and 7 checks default.
                if (first != null && selectedCurrencyId == first) {
                    this.getPrimaryToggle().isChecked = true
                    this.secondaryToggleButton.isChecked = false
                    this.getDefaultToggle().isChecked = false
                } else {
                    val second = countryCurrencies?.secondCurrency
                    if (second != null && selectedCurrencyId == second) {
                        this.getPrimaryToggle().isChecked = false
                        this.secondaryToggleButton.isChecked = true
                        this.getDefaultToggle().isChecked = false
                    } else {
                        this.getPrimaryToggle().isChecked = false
                        this.secondaryToggleButton.isChecked = false
                        this.getDefaultToggle().isChecked = true
                    }
                }
            } else {
                // If still nothing is selected, this triggers the primary listener, which selects
                // the first country currency once countryCurrencies is known.
                this.getPrimaryToggle().performClick()
            }
        }
    }
}
