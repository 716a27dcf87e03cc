package com.evdavio.feature.obrevo.ui.viewmodels

import app.content.model.Option2

/**
 * Screen state for the time-out form. The defaults describe the first frame: loading, with the
 * form, content, status and dialogs hidden and every control disabled.
 */
data class TimeOutState(
    val isHowItWorksSectionVisible: Boolean = false,
    val isLoading: Boolean = true,
    val optionsWithIds: List<Option2> = emptyList(),
    val isPasswordVisible: Boolean = false,
    val optionsEnabled: Boolean = false,
    val passWordEnabled: Boolean = false,
    val requestButtonEnabled: Boolean = false,
    val formVisible: Boolean = false,
    val statusResource: Int = 0,
    val statusInfoVisible: Boolean = false,
    val statusInfo: String = "",
    val errorMessage: Int = 0,
    val isError: Boolean = false,
    val contentVisible: Boolean = false,
    val featuresAvailableTitle: String = "",
    val featuresAvailable: List<String> = emptyList(),
    val featuresUnavailable: List<String> = emptyList(),
    val confirmationValues: List<String> = emptyList(),
    val timeOutSuccessDialogTitle: String = "",
    val howDoesItWorkDescription: String = "",
    val passwordHint: String = "",
    val setTimeOutButtonText: String = "Set Time out for",
    val timeOutValue: Option2 = Option2(0, "", ""),
    val password: String = "",
    val isConfirmDialogVisible: Boolean = false,
    val successDialogVisible: Boolean = false,
    /** Drawable of the Save button: orange while a period is selected, grey otherwise. */
    val saveButtonBackground: Int = 0,
    /** Why the time-out was refused (e.g. a wrong password), null until a request is refused. */
    val passwordRefusal: String? = null,
)
