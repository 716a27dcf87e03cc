/*
 * Predicate accepting only ViewGroup instances; null and other objects yield false.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.view.ViewGroup

internal fun DisablingViewGroupFilter(it: Any?): Boolean {
    return it is ViewGroup
}
