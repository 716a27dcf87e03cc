package content

/** The role of the R8-merged module classes (app.util2.MiscUtils); nothing calls them through this type. */
interface CompositeContent
