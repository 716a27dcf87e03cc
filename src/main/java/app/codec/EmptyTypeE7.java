package app.codec;

/**
 * Declares nothing, so equality is identity and hashing is Object's.
 */
public final class EmptyTypeE7 {}
