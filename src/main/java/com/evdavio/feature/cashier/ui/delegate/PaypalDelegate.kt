/*
 * Contract for a delegate hooked to an activity through attach.
 */
package com.evdavio.feature.cashier.ui.delegate

import androidx.appcompat.app.AppCompatActivity

interface PaypalDelegate {
    fun attach(activity: AppCompatActivity)
}
