package app.jalvedor.events

/**
 * Not a JalvedorAction, so it sits outside the jalvedor action type.
 */
object JalvedorOpened
