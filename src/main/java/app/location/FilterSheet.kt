package app.location

import access.SecretAccess

/** Secret key bytes: a parser copies them out of a key's proto only with the SecretAccess token. */
object FilterSheet {
    @JvmStatic
    fun copyOf(bytes: ByteArray, access: SecretAccess): ByteArray = bytes.copyOf()
}
