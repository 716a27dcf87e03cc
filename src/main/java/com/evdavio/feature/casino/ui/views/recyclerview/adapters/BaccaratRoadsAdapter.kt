/*
 * Turns a list of road values into marker images. Each cell inflates a layout that holds one
 * ImageView, and binding picks that view's drawable from the item's value in bands of ten. The
 * adapter reads items directly for the count and for each bind, so items must be set before the
 * first layout, and the caller must send a notify call after any change.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.feature.casino.R
import app.casino2.CasinoBaccaratRoadsItemModel

class BaccaratRoadsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself. Reading it before assignment, even through getItemCount,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<CasinoBaccaratRoadsItemModel>

    var enabled: Boolean = false

    class BaccaratRoadsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.marker)
    }

    // Provide a reference to the views for each data item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.casino_grid_item_baccarat_roads
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return BaccaratRoadsViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaccaratRoadsViewHolder) {
            val index = this.adapterPosition
            val itemModel = items[index]
            val value: Int = itemModel.value

            // Within each band of ten, values 1–9 of the band get the _1 drawable and the round
            // ten gets _2, so 25 gives yellow_1 and 30 gives yellow_2. From 51 the small variants
            // take over, and 81–89 has no _2 partner.
            val drawable = when (value) {
                in (1..9) -> R.drawable.baccarat_roads_blue_1
                10 -> R.drawable.baccarat_roads_blue_2
                in (11..19) -> R.drawable.baccarat_roads_red_1
                20 -> R.drawable.baccarat_roads_red_2
                in (21..29) -> R.drawable.baccarat_roads_yellow_1
                30 -> R.drawable.baccarat_roads_yellow_2
                in (31..39) -> R.drawable.baccarat_roads_orange_1
                40 -> R.drawable.baccarat_roads_orange_2
                in (41..49) -> R.drawable.baccarat_roads_purple_1
                50 -> R.drawable.baccarat_roads_purple_2
                in (51..59) -> R.drawable.baccarat_roads_blue_small_1
                60 -> R.drawable.baccarat_roads_blue_small_2
                in (61..69) -> R.drawable.baccarat_roads_red_small_1
                70 -> R.drawable.baccarat_roads_red_small_2
                in (71..79) -> R.drawable.baccarat_roads_yellow_small_1
                80 -> R.drawable.baccarat_roads_yellow_small_2
                in (81..89) -> R.drawable.baccarat_roads_orange_small_1
                else -> 0
            }

            // The else branch gives 0 for values such as 0, negatives or 90 and above. Resource 0
            // clears the marker, so a recycled cell shows no stale image.
            imageView.setImageResource(drawable)
        }
    }

    // Return the size of this dataset (invoked by the layout manager)
    override fun getItemCount(): Int = items.size

    companion object
}
