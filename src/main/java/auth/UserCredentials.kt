package auth

/** The user id and password the push service issues for this install. */
data class UserCredentials(val userId: String, val password: String)
