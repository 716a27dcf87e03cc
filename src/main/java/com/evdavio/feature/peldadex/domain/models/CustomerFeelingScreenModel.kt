/*
 * Screen state for customer feeling: loading, loaded with the selected option, or failed.
 */
package com.evdavio.feature.peldadex.domain.models

sealed class CustomerFeelingScreenModel {

    data class Loaded(val selectedOption: String) : CustomerFeelingScreenModel()
    data class Error(val error: Throwable) : CustomerFeelingScreenModel()
    object Loading : CustomerFeelingScreenModel()
}
