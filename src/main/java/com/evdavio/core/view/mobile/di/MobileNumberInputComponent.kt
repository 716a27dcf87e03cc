/*
 * Declares the injection entry point for the prefix dialog; create() builds a new component on
 * every call, with nothing cached.
 */
package com.evdavio.core.view.mobile.di

import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import app.ui.util.LayoutImageUtils as MobileNumberInputComponentImpl

interface MobileNumberInputComponent {

    fun inject(dialog: SelectMobileNumberPrefixDialog)

    companion object FACTORY {

        fun create(): MobileNumberInputComponent = MobileNumberInputComponentImpl(2)
    }
}
