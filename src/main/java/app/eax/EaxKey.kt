package app.eax

import crypto.Action
import java.security.GeneralSecurityException

/** An AES-EAX key: its [parameters], secret [keyBytes] and the id its ciphertexts carry (null without prefix). */
class EaxKey private constructor(val parameters: EaxParameters, val keyBytes: ByteArray, val idRequirement: Int?) : Action {

    class Builder {
        var parameters: EaxParameters? = null
        var keyBytes: ByteArray? = null
        var idRequirement: Int? = null

        /** Checks that the bytes fit the key size and that an id is given exactly when the variant prefixes. */
        @Throws(GeneralSecurityException::class)
        fun build(): EaxKey {
            val parameters = parameters ?: throw GeneralSecurityException("Cannot build without parameters")
            val keyBytes = keyBytes ?: throw GeneralSecurityException("Cannot build without key bytes")
            if (keyBytes.size != parameters.keySize) {
                throw GeneralSecurityException("Key size mismatch")
            }
            val prefixed = parameters.variant != EaxParameters.Variant.NO_PREFIX
            if (prefixed != (idRequirement != null)) {
                throw GeneralSecurityException("Id requirement does not fit the variant")
            }
            return EaxKey(parameters, keyBytes, idRequirement)
        }
    }
}
