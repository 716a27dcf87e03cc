/*
 * Holds the occupation and salary form state and checks its employer fields. isFormValid needs an
 * occupation and a salary chosen and an editable source; when employer details are visible, name,
 * address and phone must also pass Validation.create, with empty values allowed only if the
 * details are not compulsory. validateEmployerFields runs the same three checks with empty values
 * always allowed and shows or hides each field's error on the view. The fields must be filled
 * before the checks mean anything: null state reads as invalid, while a missing field definition
 * reads as valid.
 */
package com.evdavio.feature.account.ui.presentation.presenters.occupation

import account.details.OccupationAndSalaryBundle
import account.details.OccupationAndSalaryEmployerFieldEntity
import account.details.OccupationDetails
import account.details.SalaryDetails
import account2.OccupationSalaryLoader
import account2.OccupationSalarySubmitter
import app.coroutines2.BasePresenter
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryView
import javax.inject.Inject

class KYCOccupationSalaryPresenter @Inject constructor(
    val getOccupationAndSalaryUseCase: OccupationSalarySubmitter,
    val postOasAndEmployerDetailsUseCase: OccupationSalaryLoader,
    val bus: Bus
) : BasePresenter<KYCOccupationSalaryView>() {

    /** The attached view, under the name the fragment sets and reads it. */
    var viewSafe: KYCOccupationSalaryView?
        get() = view
        set(value) { view = value }

    /**
     * The form definition: employerDetails supplies each employer field's limits and messages, and
     * source decides isOccupationConfirmed.
     */
    var formState: OccupationAndSalaryBundle? = null
    var occupationState: OccupationDetails? = null
    var salaryState: SalaryDetails? = null

    fun isFormValid() = if (occupationState == null || salaryState == null) {
        false
    } else {
        // This holds the compulsory flag, not visibility; its negation becomes allowEmpty, so
        // compulsory details reject empty input.
        val employerDetailsVisible = formState?.employerDetails?.compulsory ?: false
        // Hidden employer details skip the field checks entirely, leaving only the confirmation
        // check.
        if (formState?.employerDetails?.visible == true) {
            KYCOccupationSalaryPresenter.Validation.create(
                view?.employerName,
                formState?.employerDetails?.name,
                !employerDetailsVisible
            ) is KYCOccupationSalaryPresenter.Validation.ValidResult && KYCOccupationSalaryPresenter.Validation.create(
                view?.employerAddress,
                formState?.employerDetails?.address,
                !employerDetailsVisible
            ) is KYCOccupationSalaryPresenter.Validation.ValidResult && KYCOccupationSalaryPresenter.Validation.create(
                view?.employerPhone,
                formState?.employerDetails?.phone,
                !employerDetailsVisible
            ) is KYCOccupationSalaryPresenter.Validation.ValidResult && isOccupationConfirmed()
        } else {
            isOccupationConfirmed()
        }

    }

    /**
     * False when formState or its source is null.
     */
    fun isOccupationConfirmed() = formState?.source?.editable == true

    fun validateEmployerFields() {
        // This uses the default allowEmpty, so an empty field never shows an error here, even when
        // compulsory; isFormValid still rejects it.
        val employerName = KYCOccupationSalaryPresenter.Validation.create(
            view?.employerName,
            formState?.employerDetails?.name
        )
        if (employerName is KYCOccupationSalaryPresenter.Validation.Invalid) {
            view?.showEmployerNameError(employerName.msg)
        } else {
            view?.hideEmployerNameError()
        }

        val employerAddress = KYCOccupationSalaryPresenter.Validation.create(
            view?.employerAddress,
            formState?.employerDetails?.address
        )
        if (employerAddress is KYCOccupationSalaryPresenter.Validation.Invalid) {
            view?.showEmployerAddressError(employerAddress.msg)
        } else {
            view?.hideEmployerAddressError()
        }

        val employerPhone = KYCOccupationSalaryPresenter.Validation.create(
            view?.employerPhone,
            formState?.employerDetails?.phone
        )
        if (employerPhone is KYCOccupationSalaryPresenter.Validation.Invalid) {
            view?.showEmployerPhoneError(employerPhone.msg)
        } else {
            view?.hideEmployerPhoneError()
        }
    }

    sealed interface Validation {

        object ValidResult : KYCOccupationSalaryPresenter.Validation
        /**
         * msg stays null only for an empty input that is not allowed, a case isFormValid alone
         * produces, and it reads just the type.
         */
        data class Invalid(val msg: String? = null) : KYCOccupationSalaryPresenter.Validation

        companion object {
            // Without a field definition every input is accepted
            fun create(
                name: String?,
                field: OccupationAndSalaryEmployerFieldEntity?,
                allowEmpty: Boolean = true
            ): KYCOccupationSalaryPresenter.Validation {
                if (field == null) {
                    return KYCOccupationSalaryPresenter.Validation.ValidResult
                }
                // Null and empty input are treated alike.
                return if (name.isNullOrEmpty()) {
                    if (!allowEmpty) {
                        KYCOccupationSalaryPresenter.Validation.Invalid()
                    } else {
                        KYCOccupationSalaryPresenter.Validation.ValidResult
                    }
                } else {
                    // The length check against max runs first and excludes the bound: with max 50,
                    // a 50-character value is rejected and 49 passes; min is inclusive, so with
                    // min 2 a 2-character value passes.
                    if (name.length >= field.max) return KYCOccupationSalaryPresenter.Validation.Invalid(field.maxErrorMessage)
                    if (name.length < field.min) return KYCOccupationSalaryPresenter.Validation.Invalid(field.minErrorMessage)
                    KYCOccupationSalaryPresenter.Validation.ValidResult
                }
            }
        }
    }
}
