/*
 * Address input view that gets its suggestions from an injected presenter. onPreInflate injects
 * the presenter, setupListeners wraps it in an AddressAdapter, and attach and detach bind the
 * presenter to this view and release it.
 */
package com.evdavio.feature.auth.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import address.BrimeTixPresenter
import app.adapters2.AddressAdapter
import app.address.AddressInputView
import app.di15.ComponentRegistry
import auth.injection.AuthViewsInjector
import javax.inject.Inject

class AutoCompleteBrimeTixTextInputView constructor(context: Context, attrs: AttributeSet) :
    AddressInputView(context, attrs) {
    @Inject
    lateinit var presenter: BrimeTixPresenter

    public override fun onPreInflate() {
        ComponentRegistry.getComponent<AuthViewsInjector>(AuthViewsInjector::class.java)
            .injectBrimeTix(this)
    }

    public override fun setupListeners() {
        setAdapter(AddressAdapter(getContext(), presenter))
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is bound only while the view is on screen.
        presenter.view = this
    }

    protected override fun onDetachedFromWindow() {
        // Detaches the presenter before the base class tears down the window.
        presenter.detach()
        super.onDetachedFromWindow()
    }
}
