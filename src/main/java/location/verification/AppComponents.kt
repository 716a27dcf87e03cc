package location.verification

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper

class AppComponents(val context: Context, val objectMapper: ObjectMapper)
