package app.eax

/**
 * AES-EAX settings as the key parsers read them: key, IV and tag sizes in bytes, and whether
 * ciphertexts carry a key id prefix.
 */
class EaxParameters(val keySize: Int, val ivSize: Int, val tagSize: Int, val variant: Variant) {
    enum class Variant { NO_PREFIX, PREFIXED, LEGACY_PREFIXED }
}
