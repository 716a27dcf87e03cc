/*
 * Exposes a TitleWidget built by the implementer, such as WidgetComponent.
 */
package app.widget3

import syrevik.widget.TitleWidget

interface AccountComponentProvider {

    val component: TitleWidget

}
