package proto

/** The output prefix of a key: Tink's proto enum. */
typealias PrefixType = com.google.crypto.tink.proto.OutputPrefixType
