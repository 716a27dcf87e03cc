/*
 * Contract for inserting work name records and listing all names stored for one work spec id.
 */
package app.work2

interface WorkNameDao {
    fun insert(workSpec: JalvedorStakeMapper)

    fun getNamesForWorkSpec(workSpecId: String): ArrayList<String?>
}
