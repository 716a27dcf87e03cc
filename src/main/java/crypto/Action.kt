package crypto

/** A key that a key parser (keys.KeyParsers.Parser) builds from its serialization. */
interface Action
