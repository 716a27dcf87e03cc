/*
 * One contact button's label, image, order, show condition and its ContactData.
 */
package app.content.model

class ContactButton(
    val label: String,
    val image: String,
    val order: Int,
    val whenToShow: String,
    val contact: ContactData
)
