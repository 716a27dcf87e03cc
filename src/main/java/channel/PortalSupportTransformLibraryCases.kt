// Library internals (datatransport event store) merged by R8 into PortalSupportTransform;
// the library is served and nothing in the program creates these kinds.
import android.database.Cursor
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext as TransportEntry
import eventstore.BetslipStakeMapper
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.datatransport.Priority as CouponHeaderRowListener
  override fun apply(o: Any?): Any? {
    when (kind) {
      5 -> {
        val cursor = o as Cursor
        val list = ArrayList<TransportEntry>()
        while (cursor.moveToNext()) {
          // Index 0 (_id) is skipped; a null backend_name aborts the whole read.
          val backendName: String = cursor.getString(1)
            ?: throw NullPointerException("Null backendName")
          val priority: CouponHeaderRowListener = PriorityMapping.valueOf(cursor.getInt(2))
          val extras: String? = cursor.getString(3)
          // Null extras stay null; Base64 flag 0 is the default decoding.
          val bytes: ByteArray? = if (extras == null) null else Base64.decode(extras, 0)
          list.add(TransportEntry.builder().setBackendName(backendName).setExtras(bytes).setPriority(priority).build())
        }
        return list
      }
      else -> {
        // Any other kind only checks that o is a List or null and returns null.
        o as List<*>?
        return null
      }
    }
  }

// The face-capture SDK's (com.jallelor.sdk.vision) operator evaluator and a remembered chip-row layout merged by R8 into
// PortalSupportTransform; nothing in the program calls evaluateOperator or newLayout.
import com.jallelor.sdk.vision.for_
import layout.ChipRowLayout
  override fun evaluateOperator(left: Double, operator: Char, right: Double): Double {
    return for_.d(left, operator, right)
  }

    @JvmStatic
    fun newLayout(composer: Composer): ChipRowLayout {
      val layout = ChipRowLayout()
      composer.updateRememberedValue(layout)
      return layout
    }
