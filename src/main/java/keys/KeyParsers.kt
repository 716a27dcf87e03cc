package keys

import crypto.Action

/** Parsers of serialized keys. */
class KeyParsers {
    /** Builds the key that [serialization] holds. */
    interface Parser {
        fun parse(serialization: SerializedKey): Action
    }
}
