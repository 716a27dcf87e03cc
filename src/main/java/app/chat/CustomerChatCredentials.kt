/*
 * Immutable holder for a chat service's API key, app id and REST API token.
 */
package app.chat

data class CustomerChatCredentials(
  val apiKey: String,
  val appId: String,
  val restApiToken: String
)
