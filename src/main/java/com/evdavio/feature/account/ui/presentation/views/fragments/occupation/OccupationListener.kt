/*
 * Receives the occupation a user picks in the occupations list fragment.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import account.details.OccupationDetails

interface OccupationListener {
    fun onOccupationSelected(occupation: OccupationDetails)
}
