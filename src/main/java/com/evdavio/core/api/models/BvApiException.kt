/*
 * Unchecked exception carrying an optional status, an error code and a message, built from a
 * response status, a status model, a bare code or a bare message.
 */
package com.evdavio.core.api.models

class BvApiException(val status: StatusModel?, val code: Int = 0, override val message: String = "") : RuntimeException() {

  /**
   * The code and message come from the nested error response, and the status stays null.
   */
  constructor(responseStatusModel: ResponseStatusModel) : this(status = null,
      code = responseStatusModel.error.code,
      message = responseStatusModel.error.message)

  constructor(status: StatusModel) : this(status = status,
      code = status.errorCode,
      message = status.errorMessage)

  constructor(code: Int) : this(status = null,
      code = code)

  constructor(message: String) : this(status = null,
      message = message)

  companion object {
    private const val API_CODE_OK = 0
  }
}
