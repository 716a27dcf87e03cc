/*
 * Declares a lookup from an integer sfmcCode to a font name.
 */
package app.fonts2

interface FontNameResolver
{
    fun getFontName(sfmcCode: Int): String
}
