package app.textfield

/** The component HomeBindings registers under this class; no screen of this tree reads a member of it. */
class LazyCreator
