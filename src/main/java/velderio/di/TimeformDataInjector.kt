/*
 * Declares separate inject methods for the horse dialog and the race overview dialog, one per
 * dialog fragment class, for an implementer to provide.
 */
package velderio.di

import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataRaceOverviewDialogFragment

interface TimeformDataInjector {
    fun injectHorseDialog(horseDialog: TimeformDataHorseDialogFragment)
    fun injectRaceOverviewDialog(raceOverviewDialog: TimeformDataRaceOverviewDialogFragment)
}
