/*
 * Receives the result of setting Zendesk visitor info; errors log a reason that may be null, and
 * success is ignored.
 */
package app.chat

import app.core.factory.Logger2 as Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

class VisitorInfoCallback : ZendeskCallback<Void>() {
  override fun onError(errorResponse: ErrorResponse?) {
    Logger.error("ZENDESK Error on set visitor info:  ${errorResponse?.reason}")
  }

  override fun onSuccess(response: Void?) {
  }
}
