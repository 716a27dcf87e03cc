/*
 * Bundles an Android context with a Jackson object mapper so both travel together.
 */
package location.verification

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper

data class AppComponents(val context: Context, val objectMapper: ObjectMapper)
