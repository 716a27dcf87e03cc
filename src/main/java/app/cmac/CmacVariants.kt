/*
 * Maps a stored key's output prefix type to the matching AES-CMAC variant, and throws
 * GeneralSecurityException, with the type's number, for any other value.
 */
package app.cmac

import java.security.GeneralSecurityException
import proto.PrefixType

/** The AES-CMAC variant that a stored key's output prefix stands for. */
object CmacVariants {
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun fromPrefixType(prefixType: PrefixType): CmacParameters.Variant =
        when (prefixType) {
            PrefixType.TINK -> CmacParameters.Variant.TINK
            PrefixType.CRUNCHY -> CmacParameters.Variant.CRUNCHY
            PrefixType.LEGACY -> CmacParameters.Variant.LEGACY
            // RAW keys carry no prefix, so they map to NO_PREFIX, the variant CmacKey accepts only
            // without an id.
            PrefixType.RAW -> CmacParameters.Variant.NO_PREFIX
            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number)
        }
}
