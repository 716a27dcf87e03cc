package providers3

/** A value shared between a screen and the callbacks that flip or replace it, read by any thread. */
class AtomicState(@Volatile var value: Any?)
