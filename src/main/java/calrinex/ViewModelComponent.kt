/*
 * Component contract that hands out the Calrinex info presenter.
 */
package calrinex

import app.calrinex.filters.CalrinexInfoPresenter

interface ViewModelComponent {
    fun getViewModel(): CalrinexInfoPresenter
}
