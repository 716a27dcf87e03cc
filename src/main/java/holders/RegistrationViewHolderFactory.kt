/*
 * Turns each sign-up row's view type into the holder class that binds it, for a view the caller
 * has already inflated. Only the holders whose constructors take the shared bus or feature flags
 * are given them. create is the only entry point, and it has no fallback holder.
 */
package holders

import android.view.View
import app.currency2.BrimeTixViewHolder
import app.currency2.CurrencyRowViewHolder
import app.currency2.DateOfBirthViewHolder
import app.currency2.EmailViewHolder
import app.currency2.FirstNameViewHolder
import app.currency2.GenderRowHolder
import app.currency2.LastNameRowHolder
import app.currency2.MaidenNameRowHolder
import app.currency2.NameRowHolder
import app.currency2.NameWarningRowHolder
import app.currency2.NationalityViewHolder
import app.currency2.PasswordViewHolder
import app.currency2.PhoneNumberViewHolder
import app.currency2.PlaceOfBirthViewHolder
import app.currency2.RegistrationCheckboxViewHolder
import app.currency2.RegistrationOffersViewHolder
import app.currency2.SecurityAnswerHolder
import app.currency2.SecurityQuestionHolder
import app.currency2.TextFieldRowHolder
import app.currency2.UsernameFieldHolder
import app.currency2.WarningViewHolder
import com.evdavio.bettingapp.R
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import recycler.ViewHolderBuilder
import viewholder.BaseViewHolder

/**
 * The holders of the sign-up form. A row's view type is its layout (renderableId), so each layout
 * names the holder that binds it; the holders that post events get the bus, and the ones behind a
 * feature flag get the flags.
 */
class RegistrationViewHolderFactory(
    private val bus: Bus,
    private val featureFlag: FeatureFlag,
) : ViewHolderBuilder.Factory {

    /**
     * viewType must equal a row's layout id. A new row layout therefore needs its own branch here;
     * otherwise creation throws IllegalArgumentException naming the unknown type.
     */
    override fun create(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.view_first_name -> FirstNameViewHolder(view)
        R.layout.row_last_name -> LastNameRowHolder(view)
        R.layout.row_full_name -> NameRowHolder(view)
        R.layout.view_maiden_name -> MaidenNameRowHolder(view)
        R.layout.row_gender -> GenderRowHolder(view)
        R.layout.view_birth_date -> DateOfBirthViewHolder(view)
        // The terms layout is bound by WarningViewHolder, which takes only the view.
        R.layout.view_terms -> WarningViewHolder(view)
        R.layout.view_nationality -> NationalityViewHolder(view)
        R.layout.itemview_place_of_birth -> PlaceOfBirthViewHolder(view)
        // The identity card layout uses the generic text field holder rather than a holder of its
        // own.
        R.layout.view_identity_card -> TextFieldRowHolder(view)
        // The optional-label row is one of two holders given the feature flags.
        R.layout.view_optional_label -> NameWarningRowHolder(view, featureFlag)
        // The email row takes the bus so that it can post its events.
        R.layout.view_email -> EmailViewHolder(view, bus)
        R.layout.itemview_username -> UsernameFieldHolder(view)
        R.layout.view_password -> PasswordViewHolder(view)
        R.layout.itemview_security_question -> SecurityQuestionHolder(view)
        R.layout.item_registration_security_answer -> SecurityAnswerHolder(view)
        // The mobile number row also takes the bus.
        R.layout.itemview_mobile_number -> PhoneNumberViewHolder(view, bus)
        // The currency row is the only holder given both the bus and the feature flags.
        R.layout.view_export_currency -> CurrencyRowViewHolder(view, bus, featureFlag)
        // The address finder row takes the bus as well.
        R.layout.row_address_finder -> BrimeTixViewHolder(view, bus)
        R.layout.itemview_promotions -> RegistrationOffersViewHolder(view)
        R.layout.registration_checkbox -> RegistrationCheckboxViewHolder(view)
        else -> throw IllegalArgumentException("No registration holder for view type $viewType")
    }
}
