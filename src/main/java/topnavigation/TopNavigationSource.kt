/*
 * Supplies top navigation items to callers through one suspending call.
 */
package topnavigation

interface TopNavigationSource {
    suspend fun getNavigationItems(): List<TopNavigationItem>
}
