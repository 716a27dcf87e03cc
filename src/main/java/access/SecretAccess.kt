package access

/** The token that lets a key parser read secret key bytes (see app.location.FilterSheet.copyOf). */
class SecretAccess private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SecretAccess()
    }
}
