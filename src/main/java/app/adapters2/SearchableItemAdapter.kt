/*
 * Shows nationality models in a dropdown and narrows them by their description text. Each filter
 * pass builds its sublist from the full allItems, not from what is currently shown. publishResults
 * then replaces visibleItems, and getCount, getItem, getItemId and getView all read that list.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.account.signup.RegistrationNationalityModel

class SearchableItemAdapter(context: Context, private val allItems: List<RegistrationNationalityModel>) :
    ArrayAdapter<RegistrationNationalityModel>(context, 0, allItems), Filterable {
    // The visible items in this adapter
    private var visibleItems: List<RegistrationNationalityModel> = allItems

    override fun getCount(): Int {
        return visibleItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This text is what gets written into the field when a suggestion is picked, so a
             * model appears as its description.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return (resultValue as? RegistrationNationalityModel)?.description ?: ""
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults().apply {
                    // A null constraint restores the full list; otherwise keeps items whose
                    // description contains the constraint text.
                    values = if (constraint == null) {
                        allItems
                    } else {
                        allItems.filter {
                            // String.contains here is case-sensitive: "Brit" keeps "British" but
                            // "brit" does not.
                            it.description.contains(constraint)
                        }
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // filterIsInstance drops any value that is not a RegistrationNationalityModel
                // before the list is swapped in.
                visibleItems = (results.values as List<*>).filterIsInstance<RegistrationNationalityModel>()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItem(position: Int): RegistrationNationalityModel {
        return visibleItems[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids follow visibleItems, so the same position can give a different id after filtering.
        return visibleItems[position].id.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val editor = convertView
        // Reuses convertView when given; otherwise it inflates with the parent for layout params
        // but without attaching.
        val view = editor ?: LayoutInflater.from(context).inflate(R.layout.feature_contact_info_item, parent, false)

        // Retrieve the item from our list
        val nationality = visibleItems[position]
        // Display its value on a label in each row
        val descText = view.findViewById<TextView>(android.R.id.text1)
        // The row layout must contain a TextView with the id android.R.id.text1 for this lookup to
        // find a label.
        descText.text = nationality.description

        return view
    }
}
