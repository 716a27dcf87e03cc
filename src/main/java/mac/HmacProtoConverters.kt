package mac

import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException

/** Turns the fields of a stored HMAC key proto into the settings of Tink's HmacParameters. */
object HmacProtoConverters {

    /** The hash of the proto; one that HMAC keys don't use is refused. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun toHashType(hash: HashType): HmacParameters.HashType = when (hash) {
        HashType.SHA1 -> HmacParameters.HashType.SHA1
        HashType.SHA224 -> HmacParameters.HashType.SHA224
        HashType.SHA256 -> HmacParameters.HashType.SHA256
        HashType.SHA384 -> HmacParameters.HashType.SHA384
        HashType.SHA512 -> HmacParameters.HashType.SHA512
        else -> throw GeneralSecurityException("Unable to parse HashType: " + hash.number)
    }

    /** How the key's tags are prefixed, from the key's output prefix type. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun toVariant(prefix: OutputPrefixType): HmacParameters.Variant = when (prefix) {
        OutputPrefixType.TINK -> HmacParameters.Variant.TINK
        OutputPrefixType.CRUNCHY -> HmacParameters.Variant.CRUNCHY
        OutputPrefixType.LEGACY -> HmacParameters.Variant.LEGACY
        OutputPrefixType.RAW -> HmacParameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.number)
    }
}
