/*
 * Compound layout showing an ambassador's image, name and title, with the data taken from the app
 * state in the component registry and the colors from styled attributes. The constructor inflates
 * the layout, fills in the name and image, then reads three colors from the theme attributes with
 * resource fallbacks and recycles the typed array. The image view and the name and title views are
 * only made visible when their input is non-empty, so a missing ambassador leaves them as the
 * layout sets them.
 */
package com.evdavio.components.ambassador

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import androidx.core.content.ContextCompat
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeVisible
import app.ids.ResourceIds
import app.state.AppStateProvider

class AmbassadorView : LinearLayout {

    companion object

    var attrs: AttributeSet? = null

    private val container: View by lazyFindView(this, R.id.container)

    private val ambassadorImage: ImageView by lazyFindView(this, R.id.ambassador_image)

    private val ambassadorName: TextView by lazyFindView(this, R.id.ambassador_name)

    private val ambassadorTitle: TextView by lazyFindView(this, R.id.ambassador_title)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        LayoutInflater.from(getContext()).inflate(R.layout.include_evdavio_ambassador, this, true)
        val appStateProvider = ComponentRegistry.getComponent<AppStateProvider>()
        val appState: AppState = appStateProvider.getAppState()
        // A null ambassador becomes empty strings, which setName and loadImage both ignore.
        appState.ambassador.let {
            setName(it?.name?: "")
            loadImage(ImageLoader.newInstance(getContext()), it?.imagePath ?: "")
        }
        val typedArray = getContext().theme.obtainStyledAttributes(
                attrs,
                ResourceIds.primaryIds,
                0,
                0)

        val defaultContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color._28253D)
        // Indices 0, 1 and 2 of the obtained array follow the order of ResourceIds.primaryIds and
        // are read as container background, name color and title color.
        val containerBackgroundColor = typedArray.getColor(
                0,
                defaultContainerBackgroundColor)
        container.setBackgroundColor(containerBackgroundColor)

        val defaultNameColor = ContextCompat.getColor(getContext(), R.color.white)
        val nameColor = typedArray.getColor(
                1,
                defaultNameColor)
        ambassadorName.setTextColor(nameColor)

        val defaultTitleColor = ContextCompat.getColor(getContext(), R.color._FFC460)
        val titleColor = typedArray.getColor(
                2,
                defaultTitleColor)
        ambassadorTitle.setTextColor(titleColor)
        // The title reuses the container background color, so it matches the container whether or
        // not the attribute was set.
        ambassadorTitle.setBackgroundColor(containerBackgroundColor)

        // Returns the typed array to the system; no reads may follow this call.
        typedArray.recycle()
    }

    fun loadImage(imageLoader: ImageLoader, path : String) {
        if (path.isNotEmpty()) {
            imageLoader.loadWithoutAnimation(ambassadorImage, path)
            ambassadorImage.makeVisible()
        }
    }

    fun setName(name: String) {
        // The literal "EMPTY" is treated like an empty name, and the title is only shown together
        // with a name.
        if (name.isNotEmpty() && name != "EMPTY") {
            ambassadorName.text = name
            ambassadorName.makeVisible()
            ambassadorTitle.makeVisible()
        }
    }
}
