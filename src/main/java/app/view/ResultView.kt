package app.view

interface ResultView {
    
	fun showResult(title: String, message: String)
	
	/**
	 * Unlike showResult, title and message may be null here.
	 */
	fun showResultMessage(title: String?, message: String?)
	
	fun onResultClosed()
	
	fun finish()
}
