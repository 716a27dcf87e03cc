/*
 * Unchecked exception holding an optional cause, a message and a separate custom message. Each
 * secondary constructor sets only the cause or only the custom message.
 */
package com.evdavio.core.api.models

class NetworkConnectionException(cause: Throwable? = null,
    message: String? = null,
    val customErrorMessage: String? = null) : RuntimeException(message, cause) {

  constructor(customErrorMessage: String?) : this(cause = null,
      message = null,
      customErrorMessage = customErrorMessage)

  constructor(cause: Throwable) : this(cause = cause,
      message = null,
      customErrorMessage = null)
}
