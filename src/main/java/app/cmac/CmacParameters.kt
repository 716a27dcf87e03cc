package app.cmac

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/** AES-CMAC settings as the key parsers read them: key and tag sizes in bytes, and the output prefix. */
class CmacParameters private constructor(val keySize: Int, val tagSize: Int, val variant: Variant) {

    enum class Variant {
        NO_PREFIX, TINK, CRUNCHY, LEGACY;

        companion object {
            /** The variant a builder starts with. */
            @JvmField
            val DEFAULT = NO_PREFIX
        }
    }

    class Builder {
        var keySize: Int? = null
        var tagSize: Int? = null
        var variant: Variant = Variant.DEFAULT

        /** Only 16- and 32-byte AES keys are accepted. */
        @Throws(InvalidAlgorithmParameterException::class)
        fun setKeySize(size: Int): Builder {
            if (size != 16 && size != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 128-bit and 256-bit are supported", size * 8),
                )
            }
            keySize = size
            return this
        }

        @Throws(GeneralSecurityException::class)
        fun build(): CmacParameters {
            val keySize = keySize ?: throw GeneralSecurityException("key size not set")
            val tagSize = tagSize ?: throw GeneralSecurityException("tag size not set")
            return CmacParameters(keySize, tagSize, variant)
        }
    }
}
