/*
 * Holds a Resources instance as its only property.
 */
package jalvedor.presentation

import android.content.res.Resources

class ResourceHolder(val resources: Resources)
