package app.codec;

/**
 * Holds no state and declares no members beyond those from Object.
 */
public final class EmptyTypeF5 {}
