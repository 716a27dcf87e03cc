package app.cmac

import crypto.Action
import java.security.GeneralSecurityException

/** An AES-CMAC key: its [parameters], secret [keyBytes] and the id its tags carry (null without prefix). */
class CmacKey private constructor(val parameters: CmacParameters, val keyBytes: ByteArray, val idRequirement: Int?) : Action {

    class Builder {
        var parameters: CmacParameters? = null
        var keyBytes: ByteArray? = null
        var idRequirement: Int? = null

        /** Checks that the bytes fit the key size and that an id is given exactly when the variant prefixes. */
        @Throws(GeneralSecurityException::class)
        fun build(): CmacKey {
            val parameters = parameters ?: throw GeneralSecurityException("Cannot build without parameters")
            val keyBytes = keyBytes ?: throw GeneralSecurityException("Cannot build without key bytes")
            if (keyBytes.size != parameters.keySize) {
                throw GeneralSecurityException("Key size mismatch")
            }
            val prefixed = parameters.variant != CmacParameters.Variant.NO_PREFIX
            if (prefixed != (idRequirement != null)) {
                throw GeneralSecurityException("Id requirement does not fit the variant")
            }
            return CmacKey(parameters, keyBytes, idRequirement)
        }
    }
}
