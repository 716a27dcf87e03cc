/*
 * Carries a validation verdict plus its error, held either as literal text or as a string resource
 * id with an optional format argument, and turned into text through Resources.
 */
package com.evdavio.feature.auth.domain.validation.data

import android.content.res.Resources
import app.core.factory.Logger2 as Logger

data class ValidationResultModel(var state: Boolean) {
    private var errorMessage: String = ""
    var errorMessageId = 0
    constructor(state: Boolean, errorMessageId: Int) : this(state) {
        // Error details are stored only when state is false.
        if (!state) {
            this.errorMessageId =  errorMessageId
        }
    }

    constructor(state: Boolean, errorMessage: String) : this(state) {
        if (!state) {
            setErrorMessage(errorMessage)
        }
    }

    fun getErrorMessage(resources: Resources): String {
        // Literal text takes priority, and the resource id is used only when that text is empty.
        return errorMessage.ifEmpty {
            try {
                placeHolder?.let { resources.getString(errorMessageId, it) }
                    ?: resources.getString(errorMessageId)
            } catch (e: Resources.NotFoundException) {
                // An id that cannot be resolved, such as the default 0, is logged and yields empty
                // text.
                Logger.e(e)
                Logger.d("errorMessageId $errorMessageId is not a valid resource id")
                ""
            }
        }
    }

    var isSuccessful: Boolean
        get() = state
        set(value) {
            state = value
        }

    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }

    private var placeHolder: Any? = null

    fun setErrorMessage(errorMessageId: Int, placeHolder: Any) {
        this.errorMessageId = errorMessageId
        this.placeHolder = placeHolder
    }

}
