package app.view

import app.callbacks.Action
import app.responsibility.ContactUsCard

interface ListView2 {
	
	fun initialRequestError()
	
	fun showProgress()
	
	fun hideProgress()
	
	fun onItemSelected(item: ContactUsCard)
	
	/**
	 * Selection and confirmation are separate steps; confirmation receives an Action, not the
	 * card.
	 */
	fun onItemConfirmed(item: Action)
}
