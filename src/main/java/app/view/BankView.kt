package app.view

import app.callbacks.Action
import app.responsibility.RealityCheckCard

interface BankView {
    
	fun showBankName(bankName: String)
	
	/**
	 * Bank code may be null here, unlike showBankDetails and showBankError, which require one.
	 */
	fun setBankCode(bankCode: String?)
	
	fun setBankEnabled(enabled: Boolean)
	
	fun onBankSelected(paymentDetailsModel: RealityCheckCard)
	
	fun showBankDetails(bankCode: String, bankDetails: Map<*, *>)
	
	fun showBankError(bankCode: String)
	
	fun onBankCleared()
	
	fun onBankAccepted(paymentDetailsModel: Action)
	
	fun onBankRejected(paymentDetailsModel: Action)
	
	fun initialRequestError()
}
