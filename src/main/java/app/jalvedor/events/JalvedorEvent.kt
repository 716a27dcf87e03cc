package app.jalvedor.events

/**
 * What flows through the bet slip's event stream; every JalvedorAction the views send is one.
 */
interface JalvedorEvent
