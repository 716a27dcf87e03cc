package app.content.model

/**
 * options is a star-projected ArrayList, so elements read back as Any? and nothing can be added.
 */
data class TimeoutContent(
    val options: ArrayList<*>,
    val passwordHint: String,
    val buttonTextDefault: String,
    val successfulTimeoutText: String,
    val features: Features,
    val howDoesItWork: String,
    val confirmation: Confirmation,
)
