/*
 * Groups a category's id, name and url with its list of component models.
 */
package app.casino2

data class CategoryPresenterModel(
        val id: Long,
        val name: String,
        val url: String,
        val components: List<ComponentPresenterModel>
) {

}
