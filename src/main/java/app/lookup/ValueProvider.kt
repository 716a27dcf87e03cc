package app.lookup

/** A value source of the R8-merged module classes (app.util.ConsoleUrlProvider): [provide] gives the value its kind selects. */
interface ValueProvider {
    fun provide(): Any?
}
