/*
 * Acts as a zero-argument function object built on Kotlin's FunctionReferenceImpl, with kind fixed
 * by the constructor used. The six-argument constructor always sets kind 0, whatever name and
 * signature it is given. For kind 0, invoke treats the receiver as a RegistrationFragment: it
 * records the final step, copies the collected fields into a NewAccountModel, attaches sign-up
 * tracking and starts account creation in a coroutine. The one-argument constructor binds the
 * containsLowerCaseChars reference on PasswordField and sets kind 1. For kind 1, invoke checks the
 * field's value against its lowercase minimum and returns a Boolean, which callers must cast from
 * Any themselves.
 */
package app.auth.web

import address.createAccount
import app.coroutines2.getOrCreateScope
import account.registration.api.TrackingService
import account.registration.fields.PasswordField
import androidx.lifecycle.viewModelScope
import app.format.IsoDateFormat
import app.ui.hideFragmentKeyboard
import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.apiclient.data.models.account.NewAccountModel
import com.evdavio.apiclient.data.models.account.tracking.DeepLinkValueParser
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger

/** Bound function reference; [kind] selects the referenced member. */
class DynamicReceiverFunction : FunctionReferenceImpl, () -> Any? {
    /**
     * Set once by each constructor: 0 selects registration submission, and any other value selects
     * the lowercase check.
     */
    val kind: Int

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        kind = 0
    }

    constructor(receiver: Any?) :
        super(0, receiver, PasswordField::class.java, "containsLowerCaseChars", "containsLowerCaseChars()Z", 0) {
        kind = 1
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = receiver as RegistrationFragment
                val stepsModel = fragment.stepWizard
                // With no step wizard the count falls back to 0. Example: 5 steps gives
                // highestStepIndex 5 and a max position reached of 6.
                val registrationStepsCount = stepsModel?.getRegistrationStepsCount(fragment.getExcludedFields()) ?: 0
                fragment.highestStepIndex = registrationStepsCount
                fragment.accountCreationModel.setMaxPositionReached(registrationStepsCount + 1)
                val presenter = fragment.presenter
                val newAccountModel = NewAccountModel()
                newAccountModel.setGender(fragment.accountCreationModel.gender)
                newAccountModel.setFirstName(fragment.accountCreationModel.firstName)
                newAccountModel.setLastName(fragment.accountCreationModel.lastName)
                newAccountModel.setEmail(fragment.accountCreationModel.email)
                val birthDate = fragment.accountCreationModel.birthDate
                // -1 marks an unset birth date
                val dateOfBirth = if (birthDate != -1L) {
                    // A set birth date is a millisecond timestamp formatted with the shared ISO
                    // formatter. The unset value leaves dateOfBirth null.
                    IsoDateFormat.instance.format(Date(birthDate))
                } else {
                    null
                }
                newAccountModel.setDateOfBirth(dateOfBirth)
                newAccountModel.setMobile(fragment.accountCreationModel.mobileNumber)
                newAccountModel.setCountryId(fragment.accountCreationModel.countryId)
                newAccountModel.setAddress1(fragment.accountCreationModel.address1)
                newAccountModel.setAddress2(fragment.accountCreationModel.address2)
                newAccountModel.setAddress3(fragment.accountCreationModel.address3)
                newAccountModel.setPostCode(fragment.accountCreationModel.postcode)
                newAccountModel.setAddress4(fragment.accountCreationModel.address4)
                newAccountModel.setCountyId(fragment.accountCreationModel.countyId)
                newAccountModel.setStateId(fragment.accountCreationModel.stateId)
                newAccountModel.setUsername(fragment.accountCreationModel.username)
                newAccountModel.setPassword(fragment.accountCreationModel.password)
                newAccountModel.setCurrencyId(fragment.accountCreationModel.currencyId)
                newAccountModel.setDepositLimitAmount(fragment.accountCreationModel.depositLimitAmount)
                newAccountModel.setDepositLimitPeriod(fragment.accountCreationModel.depositLimitPeriodId)
                newAccountModel.setSecurityQuestionId(
                    if (fragment.fields.contains("SecurityQuestion")) {
                        fragment.accountCreationModel.securityQuestion
                    } else {
                        null
                    }
                )
                newAccountModel.setSecurityAnswer(fragment.accountCreationModel.securityQuestionAnswer)
                // Promotion opt-ins are sent as the strings "true" or "false", and the inbox
                // opt-in is always "true".
                newAccountModel.setSendEmail(fragment.accountCreationModel.isSendPromosEmail.toString())
                newAccountModel.setSendPhone(fragment.accountCreationModel.isSendPromosPhone.toString())
                newAccountModel.setSendSms(fragment.accountCreationModel.isSendPromosSms.toString())
                newAccountModel.setSendMail(fragment.accountCreationModel.isSendPromosMail.toString())
                newAccountModel.setSendSocialMedia(fragment.accountCreationModel.isSendPromosSocialMedia.toString())
                newAccountModel.setSendInbox("true")
                newAccountModel.setIdentityCardNumber(fragment.accountCreationModel.identityCardNumber)
                newAccountModel.setMaidenName(fragment.accountCreationModel.maidenName)
                newAccountModel.setNationalityId(fragment.accountCreationModel.nationalityId?.toString())
                newAccountModel.setPlaceOfBirth(fragment.accountCreationModel.placeOfBirth)
                newAccountModel.setLocale(Config.clientData.apiLanguage)
                newAccountModel.setIoBB(fragment.presenter.selectedCode)
                // The product comes from an extra on the hosting activity's intent. It is null
                // when the fragment has no activity or the extra is absent.
                newAccountModel.setProduct(fragment.activity?.intent?.getStringExtra("product"))
                // This runs only when attribution data exists. A deep_link_value that is not a
                // String reaches the parser as null, and btagid is then read from the parsed map.
                fragment.attributionTrack?.let { track ->
                    val deepLinkValue = track.attributionData["deep_link_value"]
                    val parsedDeepLinkValue =
                        DeepLinkValueParser.parseDeepLinkValueParameter(deepLinkValue as? String)
                    newAccountModel.setBtagid(parsedDeepLinkValue["btagid"] as String?)
                }
                newAccountModel.setTermsConditionsVersion(fragment.accountCreationModel.termsConditionsVersion)
                newAccountModel.setAuthenticationId(fragment.accountCreationModel.authenticationId)
                newAccountModel.setForgeryStateId(fragment.accountCreationModel.forgeryStateId)
                val account = CreateAccountModel(newAccountModel)
                // The loading state is shown before tracking and submission start, and nothing in
                // this method hides it again.
                presenter.view?.showLoading()
                // If building the tracking data fails, the error is logged and registration still
                // goes ahead without tracking.
                try {
                    val accountApp = account.account
                    accountApp.setTracking(
                        presenter.buildTrackingMode.build(TrackingService.TrackingType.SIGN_UP)
                    )
                } catch (e: Exception) {
                    Logger.error(e, "Adding the tracking to user registration failed due to %s", e.message)
                }
                // createAccount runs in the presenter's coroutine scope. invoke does not wait for
                // the request, so the keyboard is hidden and Unit returned straight away.
                presenter.getOrCreateScope().launch {
                    presenter.createAccount(account)
                }
                fragment.hideFragmentKeyboard()
                return Unit
            }
            else -> {
                val passwordField = receiver as PasswordField
                // The value is cast to String, so a null or non-String value throws here.
                val input = passwordField.value as String
                val minLowerCase = passwordField.validationRules.minLowerCased
                var countedLowerCase = 0
                // Character.isLowerCase decides what counts. Example: "aBc" has 2 lowercase
                // characters, so a minimum of 3 fails and a minimum of 2 passes.
                for (i in 0 until input.length) {
                    if (Character.isLowerCase(input[i])) {
                        countedLowerCase++
                    }
                }
                // Only the Boolean from the result leaves this method; the code 36 given on
                // failure is dropped.
                return (if (countedLowerCase < minLowerCase) {
                    ValidationResultModel(false, 36)
                } else {
                    ValidationResultModel(true)
                }).isSuccessful
            }
        }
    }
}
