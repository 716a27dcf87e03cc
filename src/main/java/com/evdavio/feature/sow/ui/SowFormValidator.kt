/*
 * Validates the fields of the main and additional SOW pages, reading per-key rules and the
 * additional rule from currentPage. Each field check first requires a value and only goes on to
 * length or number checks, through ifValid, when that passes. isPageValid and isItemsValid combine
 * the per-field results into one Boolean for a whole page.
 */
package com.evdavio.feature.sow.ui

import javax.inject.Inject
import sow.validation.LengthValidations
import sow.validation.NumberValidations
import sow.validation.RequiredValidations
import sow.validation.SowValidationModel
import sow.validation.SowValidationRule
import sow.validation.ValidationResult
import sow.validation.ifValid
import sow.validation.isValid

/**
 * Validates the SOW form fields. Holds the current page model, whose rules and translations the checks use.
 */
class SowFormValidator @Inject constructor(
    val lengthValidation: LengthValidations,
    emptyValidation: RequiredValidations,
    val numberValidation: NumberValidations,
) {
    /**
     * Mutable state shared by every check. Setting it changes the rules used here and the
     * translations that errorText picks.
     */
    var currentPage: SowValidationModel? = null

    fun isPageValid(page: MainPageUiState): Boolean {
        val itemsValid = page.items.all { validateLength(it).isValid() }
        // The additional optional answer is only required when the page shows it; otherwise it
        // counts as valid.
        val countryValid = if (page.showAdditionalOptional) {
            page.additionalOptional.haveAdditional != null
        } else true
        return itemsValid && countryValid
    }

    fun isItemsValid(page: AdditionalPageUiState?): Boolean {
        // A missing page counts as invalid, but an empty list passes, since all returns true when
        // there are no elements.
        val items = page?.listAdditional ?: return false
        // Every check runs for each entry, even after one has failed
        return items.all {
            validateSource(it.source).isValid() and validateAmount(it.amount).isValid() and validateFrequency(it.frequency).isValid()
        }
    }

    fun validateLength(item: MainPageUiState.MainItem): ValidationResult {
        return RequiredValidations.validateRequired(item.value).ifValid {
            // The rule is looked up by the item's key, so a key missing from mainRuleMap, or a
            // null currentPage, passes a null rule.
            LengthValidations.validateLength(currentPage?.mainRuleMap?.get(item.key) as SowValidationRule?, item.value)
        }
    }

    fun validateSource(item: AdditionalPageUiState.Additional.Item): ValidationResult {
        return RequiredValidations.validateRequired(item.value).ifValid { LengthValidations.validateLength(currentPage?.additionalRule, item.value) }
    }

    fun validateAmount(item: AdditionalPageUiState.Additional.Item): ValidationResult {
        @Suppress("UNCHECKED_CAST")
        return RequiredValidations.validateRequired(item.value)
            .ifValid(ValidationTask(0, this, item) as () -> ValidationResult)
            .ifValid {
                val rule = currentPage?.additionalRule
                // With no additional rule the amount passes this stage.
                if (rule != null) numberValidation.validate(rule, item.value) else ValidationResult.Valid
            }
    }

    fun validateFrequency(item: AdditionalPageUiState.Additional.Frequency): ValidationResult {
        // A null selection becomes -1, and getOrNull returns null for it, as it does for an
        // out-of-range index. That null then goes to the required check.
        return RequiredValidations.validateRequired(item.items.getOrNull(item.selected ?: -1))
    }
}
