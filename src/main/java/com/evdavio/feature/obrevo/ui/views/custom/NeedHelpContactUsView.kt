/*
 * A frame layout that injects its event bus from the gambling support component, inflates the
 * need-help layout into itself, and wires the contact-us button to a DialogActionClickListener
 * given this view and 5.
 */
package com.evdavio.feature.obrevo.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.clicklisteners.DialogActionClickListener
import app.di15.ComponentRegistry
import app.obrevo.di.GamblingSupportInjector2 as GamblingSupportInjector
import app.obrevo.di.injectNeedHelpView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.obrevo.R
import javax.inject.Inject

public class NeedHelpContactUsView
    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(
            context,
            attrs,
            0,
        ) {
        @Inject
        public lateinit var bus: Bus

        init {
            // Injection runs before inflation, so bus is assigned by the time the click listener
            // exists; reading it earlier throws UninitializedPropertyAccessException.
            ComponentRegistry.getComponent(
                GamblingSupportInjector::class.java,
            ).injectNeedHelpView(this)
            // Inflating with this as root attaches the layout and returns this view, so
            // findViewById searches the added children.
            inflate(context, R.layout.obrevo_need_help_layout, this).findViewById<View>(
                R.id.obrevo_need_help_contact_us_button,
            ).setOnClickListener(DialogActionClickListener(this, 5))
        }
    }
