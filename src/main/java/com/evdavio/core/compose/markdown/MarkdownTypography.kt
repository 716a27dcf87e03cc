/*
 * Typography that delegates to an AppTheme and replaces eleven of its styles with copies recolored
 * once, at construction. Inline code and links take the link color, and every other copied style
 * takes the text color. The overrides return these stored copies, so each call yields the same
 * object. Any AppTheme member that is not overridden still comes from theme.
 */
package com.evdavio.core.compose.markdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme

class MarkdownTypography(
    theme: AppTheme,
    textColor: Color,
    linkColor: Color
) : AppTheme by theme {

    /**
     * title, like the other styles, is kept in a property and returned by its function; the roles
     * that are not copied here come from theme.
     */
    val title: TextStyle = theme.title().copy(
        color = textColor
    )

    /**
     * Initializers call the wrapped theme's functions, not this class's overrides, and copy
     * replaces only the color.
     */
    val headline = theme.headline().copy(
        color = textColor
    )


    val heading = theme.heading().copy(
        color = textColor
    )

    val subtitle = theme.subtitle().copy(
        color = textColor
    )

    val body = theme.body().copy(
        color = textColor
    )
    val caption = theme.caption().copy(
        color = textColor
    )

    val quote = theme.quote().copy(
        color = textColor
    )

    val codeBlock = theme.codeBlock().copy(
        color = textColor
    )

    val list = theme.list().copy(
        color = textColor
    )

    /**
     * Inline code uses the link color, unlike the code block above it.
     */
    val inlineCode = theme.inlineCode().copy(
        color = linkColor
    )

    val link = theme.link().copy(
        color = linkColor
    )

    
    override fun title(): TextStyle {
        return title
    }

    override fun headline(): TextStyle {
        return headline
    }

    override fun heading(): TextStyle {
        return heading
    }

    override fun subtitle(): TextStyle {
        return subtitle
    }

    override fun body(): TextStyle {
        return body
    }

    override fun caption(): TextStyle {
        return caption
    }

    override fun quote(): TextStyle {
        return quote
    }

    override fun codeBlock(): TextStyle {
        return codeBlock
    }

    override fun list(): TextStyle {
        return list
    }

    override fun inlineCode(): TextStyle {
        return inlineCode
    }

    override fun link(): TextStyle {
        return link
    }

    
}
