/*
 * Receives the salary range a user picks in the salary ranges fragment.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import account.details.SalaryDetails

interface SalaryListener {
    fun onSalarySelected(salary: SalaryDetails)
}
