/*
 * Rebuilds a radio group from a list of labels, replacing all its views with one inflated
 * RadioButton per label in list order; an empty list leaves the group empty.
 */
package app.livedata.extensions

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

internal class RadioGroupPopulator(
    private val group: RadioGroup,
    private val context: Context,
    private val itemLayoutRes: Int
) : (List<String?>?) -> Unit {

  public override operator fun invoke(items: List<String?>?): Unit {
    this@RadioGroupPopulator.group.removeAllViews()
    val inflater: LayoutInflater = LayoutInflater.from(this@RadioGroupPopulator.context)
    for (label in items!!) {
        // Inflating with no parent drops the root layout attributes of the item layout, and
        // addView then gives the button the group's default params; the layout root must be a
        // RadioButton.
        val button = inflater.inflate(this@RadioGroupPopulator.itemLayoutRes, null) as RadioButton
        button.text = label
        this@RadioGroupPopulator.group.addView(button)
    }
  }
}
