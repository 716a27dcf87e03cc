/*
 * Binds a DescriptionRow's description as the section title and picks the container background
 * from a feature flag.
 */
package overview.holders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.overview.rows.DescriptionRow
import app.recycler.Renderable
import com.evdavio.feature.flags.FeatureFlag
import viewholder.BaseViewHolder

class SectionTitleHolder(view: View) : BaseViewHolder<Renderable>(view) {

    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val titleText: TextView = itemView.findViewById(R.id.titleText)

    override fun onBindView(item: Renderable) {
        item as DescriptionRow
        titleText.text = item.description

        // With the redesign flag enabled the container is transparent, otherwise it gets the
        // section background colour; both cases are set on every bind, so a reused view follows
        // the current flag.
        if (FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            container.setBackgroundResource(android.R.color.transparent)
        } else {
            container.setBackgroundResource(R.color.sectionBackgroundColor)
        }
    }
}
