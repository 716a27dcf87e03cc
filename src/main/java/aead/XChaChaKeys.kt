package aead

import crypto.Action

/** XChaCha20-Poly1305 keys as the key parsers build them. */
object XChaChaKeys {
    /** A key of [mode] with the secret [keyBytes]; [idRequirement] is the id its ciphertexts carry (null without prefix). */
    class Key(val mode: XChaChaSettings.Mode, val keyBytes: ByteArray, val idRequirement: Int?) : Action

    @JvmStatic
    fun create(mode: XChaChaSettings.Mode, keyBytes: ByteArray, idRequirement: Int?): Action {
        require((mode == XChaChaSettings.Mode.NO_PREFIX) == (idRequirement == null)) { "id requirement does not fit the mode" }
        require(keyBytes.size == 32) { "XChaCha20Poly1305 key must be 32 bytes" }
        return Key(mode, keyBytes, idRequirement)
    }
}
