package app.callbacks9

/** Opens the source-of-wealth screen (torvedor.SowNavigator). */
interface Navigation2 {
    fun openSow()
}
