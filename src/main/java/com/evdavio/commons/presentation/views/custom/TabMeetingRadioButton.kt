/*
 * Radio button that holds a nullable title and filter string, both empty by default, for callers
 * to set and read.
 */
package com.evdavio.commons.presentation.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class TabMeetingRadioButton : AppCompatRadioButton {

    var title: String? = ""
    var filter: String? = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
