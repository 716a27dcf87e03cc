package aead

/** Settings of an XChaCha20-Poly1305 key: [Mode] is how its ciphertexts are prefixed. */
class XChaChaSettings {
    enum class Mode { TINK, CRUNCHY, NO_PREFIX }
}
