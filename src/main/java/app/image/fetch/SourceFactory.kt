/*
 * Concrete subclass of r_2.a_2 that adds no members of its own.
 */
package app.image.fetch

import coil.decode.r_2

public class SourceFactory : r_2.a_2()
