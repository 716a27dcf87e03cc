package app.view

import app.sow.PresenterScope
import app.responsibility.ProblemCheckListCard

@PresenterScope
interface DetailView {
    
	fun initialRequestError()
	
	fun showProgress()
	
	fun hideProgress()
	
	/**
	 * Receives the loaded ProblemCheckListCard to display.
	 */
	fun onDetailLoaded(detail: ProblemCheckListCard)
}
