/*
 * Four required strings: streaming id, URL, provider and media type.
 */
package app.velderio.model

class StreamSource(val streamingId: String, val url: String, val provider: String, val mediaType: String)
