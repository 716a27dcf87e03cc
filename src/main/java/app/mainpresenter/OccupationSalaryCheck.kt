/*
 * Shows the occupation and salary dialog when the repository reports that these details are
 * required.
 */
package app.mainpresenter

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter

class OccupationSalaryCheck(private val presenter: MainActivityPresenter) {

    suspend fun run() {
        presenter.occupationSalary.repository.isOccupationSalaryRequired().let {
            // Comparing with true makes both false and null skip the dialog.
            if (it == true) {
                presenter.view?.showOccupationSalaryDialog()
            }
        }
    }
}
