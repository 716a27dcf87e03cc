/*
 * View whose constructor passes context and attributes straight to a_2.
 */
package com.evdavio.components.footer.presentation.view.custom

import android.content.Context
import android.util.AttributeSet

import rr.a_2

class FooterView(context: Context, attrs: AttributeSet?) : a_2(context, attrs)
