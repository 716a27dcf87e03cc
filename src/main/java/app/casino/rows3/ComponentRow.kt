/*
 * Row for one casino component with its game rows and banners, whose layout depends on the
 * component type. Equality and hash use the component and the games but not the banners, so two
 * rows differing only in banners compare equal.
 */
package app.casino.rows3

import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow

import app.casino2.ComponentPresenterModel
import app.recycler.Renderable

class ComponentRow(val component: ComponentPresenterModel, var games: List<BaseGameRow>, val banners: BannersRow): Renderable, OneInRow {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as ComponentRow

        if (component != other.component)
            return false
        if (games != other.games)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // Standard 31-multiplier mix; games is a var, so reassigning it changes the hash.
        result = 31 * result + games.hashCode()
        return result
    }

    override val renderableId: Int get() {
        var id =  R.layout.row_component

        // Slider components get the horizontal layout; every other type keeps row_component.
        if(component.type == ComponentType.CASINO_SLIDER_COMPONENT) {
            println("CASINO SLIDER COMPONENT")

            id = R.layout.row_component_horizontal
        }

        return id
    }
}
