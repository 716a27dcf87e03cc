/*
 * Receives the result of adding Zendesk visitor tags; only errors are logged, with a reason that
 * may be null.
 */
package app.chat

import app.core.factory.Logger2 as Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

class VisitorTagsCallback : ZendeskCallback<Void>() {
  override fun onError(errorResponse: ErrorResponse?) {
    Logger.error("ZENDESK Error on adding visitors tags:  ${errorResponse?.reason}")
  }

  override fun onSuccess(response: Void?) {
  }
}
