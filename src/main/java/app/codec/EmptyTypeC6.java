package app.codec;

/**
 * Empty final class with only the members every Object has.
 */
public final class EmptyTypeC6 {}
