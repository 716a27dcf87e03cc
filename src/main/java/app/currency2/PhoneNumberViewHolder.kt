/*
 * Binds the registration phone number row, made of a dial prefix TextView and a number input, and
 * keeps both the prefix and the row's country code in step with country selections posted on the
 * event bus. Every bind overload funnels into bindPhoneRow. It replaces the countries and
 * translations subscriptions, sets the prefix click listener and registers the holder on the bus.
 * Detaching disposes the countries subscription and unregisters from the bus. applyToModel copies
 * the combined number and the row's country code into the account creation model.
 */
package app.currency2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.DefaultSwitchFunction
import app.ui.binding3.SingleLayoutBinding
import app.clicks.MultiCaseFunction as HolderUpdateAction
import app.phone.country.SelectedCountry
import app.callbacks5.ViewActionDispatcher as CountriesCallback
import app.registration.clicks.PrefixClickListener
import phone.countries.PhoneCountryPicker
import account.registration.fields.BaseValidatedField
import account.registration.fields.MobileNumberField as PhoneNumberRow
import account.registration.fields.ValidatedField
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.lamudi.phonefield.Countries
import com.lamudi.phonefield.Country

class PhoneNumberViewHolder(
    item: View,
    val bus: Bus
) : BaseTextInputHolder(0, item) {
    /**
     * Holds the countries subscription. It is disposed on every rebind and on detach, so only one
     * is ever live.
     */
    var disposable: io.reactivex.disposables.Disposable? = null

    val prefixView: TextView

    val inputView: CustomTextInputView

    /**
     * Starts as every Country in Countries.COUNTRIES. Its size decides whether the prefix shows
     * the end icon.
     */
    var countries: List<Country>

    init {
        val view = item
        // Each lookup throws NullPointerException with the resource name when the view is absent,
        // so a layout without it fails while the holder is being constructed.
        val id = 2131429428
        val target = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CustomTextInputView?
            ?: throw java.lang.NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        val view2 = item
        val id2 = 2131429429
        val target2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view2, id2) as TextView?
            ?: throw java.lang.NullPointerException(
                "Missing required view with ID: ${view2.resources.getResourceName(id2)}"
            )
        // The root must be a LinearLayout or this cast throws. The binding object is not kept;
        // only the two views are.
        SingleLayoutBinding(item as LinearLayout, target, target2)
        prefixView = target2
        inputView = target
        countries = Countries.COUNTRIES.filterIsInstance<Country>()
    }

    override fun getFocusView(): View {
        return inputView.editText
    }

    override fun getTextInput(): CustomTextInputView = inputView

    override fun onBindView(row: ValidatedField<*>) {
        bindPhoneRow(row as PhoneNumberRow)
    }

    override fun bindText() {
    }

    override fun applyToModel(outModel: AccountCreationModel) {
        outModel.mobileNumber = getValue()
        outModel.mobileNumberCountryName = (row as PhoneNumberRow).countryCode
    }

    override fun showError(error: String?) {
        applyError(inputView, error)
    }

    fun onBindView(row: Renderable) {
        bindPhoneRow(row as PhoneNumberRow)
    }

    @org.greenrobot.eventbus.Subscribe
    internal fun onEvent(event: SelectedCountry) {
        showCountryPrefix(event.country)
        (row as PhoneNumberRow).countryCode = event.country.code
    }

    override fun onViewDetachedFromWindow() {
        disposable?.dispose()
        disposable = null
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }

    override fun bindRow(row: BaseValidatedField<*>) {
        bindPhoneRow(row as PhoneNumberRow)
    }

    // Dial prefix followed by the entered number without its leading zeros.
    override fun getValue(): String {
        // For example, a prefix of "+44 " and an input of "07123" give "+44" plus "7123", which is
        // "+447123". An input of only zeros leaves just the prefix.
        val prefix = prefixView.text.trim()
        val number = inputView.text.trim().toString()
        return prefix.toString() + number.trimStart('0')
    }

    fun bindPhoneRow(row: PhoneNumberRow) {
        // The base bind runs first so that row is set before the subscriptions and the bus event
        // handler can use it.
        super.bindRow(row)
        disposable?.dispose()
        val function = DefaultSwitchFunction(1)
        // Country options are mapped to their ISO codes and then to the allowed countries before
        // they reach the holder; translations update the hint.
        val lVar = row.phoneCountriesSubject.map(MultiCallbackAdapter(function, 0))
        val dVar = lVar.map(RoutingCallbackAdapter(WhiteListedCountriesFunction, 0))
        val countriesCallback = CountriesCallback(this, 2)
        disposable = dVar.subscribe { countriesCallback(it) }

        // The translations subscription, held by the base class, is replaced the same way, so
        // rebinding never stacks subscriptions.
        subscription?.dispose()
        val updateAction = HolderUpdateAction(this, 4)
        subscription = row.translationsSubject.subscribe { updateAction(it) }

        prefixView.setOnClickListener(PrefixClickListener(this, 3))
        bus.register(this)
    }

    fun showCountryPrefix(c: Country) {
        // The end icon appears only when more than one country is available; 0 leaves that side
        // without a drawable. The country's own drawable goes at the start.
        val icon = if (countries.size > 1) 2131231861 else 0
        val text = context.getString(2132084774, c.dialCode)
        prefixView.text = text
        prefixView.setCompoundDrawablesRelativeWithIntrinsicBounds(c.getResId(context), 0, icon, 0)
    }

    /** The allowed countries' ISO codes to those countries (all of them for an empty list). */
    object WhiteListedCountriesFunction : Function1<List<String>, List<Country>> {
        override fun invoke(p1: List<String>): List<Country> {
            return PhoneCountryPicker.filterCountries(p1)
        }
    }
}
