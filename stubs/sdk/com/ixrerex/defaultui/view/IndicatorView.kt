// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the page indicator under
// its pager. Keeps the active page index that ixrerex/ui/IndicatorPageListener sets; draws nothing.
package com.ixrerex.defaultui.view

import android.content.Context
import android.view.View

class IndicatorView(context: Context) : View(context) {
    @JvmField var indicatorActive: Int = 0
}
