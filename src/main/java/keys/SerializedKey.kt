package keys

import com.google.crypto.tink.shaded.protobuf.ByteString
import proto.PrefixType

/** A key as stored: the type URL of its proto, the proto's bytes, its output prefix and the id it requires (if any). */
class SerializedKey(
    val typeUrl: String,
    val value: ByteString,
    val outputPrefixType: PrefixType,
    val idRequirement: Int?,
)
