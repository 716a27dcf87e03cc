/*
 * Pairs a LinkedHashMap, which has a defined iteration order, with an enabled flag.
 */
package jalvedor.model

import java.util.LinkedHashMap

class OutcomesMapState(val outcomesMap: LinkedHashMap<*, *>, val enabled: Boolean)
