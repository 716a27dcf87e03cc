package proto

import com.google.crypto.tink.proto.XChaCha20Poly1305Key
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite

/** The proto of an XChaCha20-Poly1305 key (Tink's), as the key parsers read it: its version and key bytes. */
class XChaChaKeyData private constructor(private val key: XChaCha20Poly1305Key) {
    fun getVersion(): Int = key.version

    fun getKeyValue(): ByteString = key.keyValue

    companion object {
        @JvmStatic
        fun parseFrom(value: ByteString, registry: ExtensionRegistryLite) =
            XChaChaKeyData(XChaCha20Poly1305Key.parseFrom(value, registry))
    }
}
