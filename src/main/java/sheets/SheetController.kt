package sheets

/** A sheet's action that app.di6.ActionSwitch runs for its owner. */
fun interface SheetController {
    fun perform()
}
