/*
 * Radio button carrying a nullable title and filter string, both starting empty, plus a list of
 * Renderable items that also starts empty.
 */
package com.evdavio.commons.presentation.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.recycler.Renderable

class FilterRadioButton : AppCompatRadioButton {

    var title: String? = ""
    var filter: String? = ""

    var filteredItems: List<Renderable> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
