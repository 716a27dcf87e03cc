/*
 * Receives the result of setting a Zendesk chat department. Errors are logged with a reason that
 * may be null, and success is ignored.
 */
package app.chat

import app.core.factory.Logger2 as Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

class DepartmentCallback : ZendeskCallback<Void>() {
  override fun onError(errorResponse: ErrorResponse?) {
    Logger.error("ZENDESK Error on set department:  ${errorResponse?.reason}")
  }

  override fun onSuccess(response: Void?) {
  }
}
