/*
 * A font family identified by a path, whose toString prints only displayName.
 */
package app.fonts

public class NamedFontFamily(
  public val path: String,
  public val displayName: String,
) : BaseFontFamily() {

  override fun toString(): String = displayName
}
