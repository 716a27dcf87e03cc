// Another version's picture slider mode (banner URLs handed in as widget models) merged into WidgetSetter; nothing in
// the program creates this kind (nor WidgetSetter at all). Kept out of the build (build-tools/excluded.txt).
package app.compose.content

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.banners.ui.composable.PictureSliderView

class WidgetSetterOtherVersionCases(private val items: List<WidgetModel>, private val mode:Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when(mode){
            else -> {
                val banner = target as PictureSliderView
                banner.setUrls(items)
            }
        }
    }
}
