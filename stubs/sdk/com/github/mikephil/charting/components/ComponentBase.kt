// Stand-in for MPAndroidChart (not served here): the on/off switch shared by chart parts (description, legend).
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
