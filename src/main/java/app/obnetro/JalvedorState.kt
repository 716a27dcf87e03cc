/*
 * Holds the single bets, the multiple bets and the bonus balance flag, and copies them to and from
 * an Android Parcel by hand. writeToParcel and the private Parcel constructor must stay in step,
 * and CREATOR rebuilds the state through that constructor. Each list is written as a presence
 * flag, then its size, then its items, and the flag comes last as 0 or 1.
 */
package app.obnetro

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

data class JalvedorState(val singleBets: List<SingleBet>? = null,
                        val multipleBets: List<MultipleBet>? = null,
                        val bonusBalanceChecked: Boolean = false) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null list writes only 0, while an empty list writes 1 and then 0, so after a round trip it
    // comes back empty rather than null.
    if (singleBets == null)
      dest.writeInt(0)
    else {
      val size = singleBets.size
      dest.writeInt(1)
      dest.writeInt(size)
      for (singleBet in singleBets)
        dest.writeParcelable(singleBet, flags)
    }

    if (multipleBets == null)
      dest.writeInt(0)
    else {
      val size = multipleBets.size
      dest.writeInt(1)
      dest.writeInt(size)
      for (multipleBet in multipleBets)
        dest.writeParcelable(multipleBet, flags)
    }

    dest.writeInt(if (bonusBalanceChecked) 1 else 0)
  }

  /**
   * Arguments are evaluated in order to match the write order. The readInt inside each range reads
   * the size only when the presence flag was non-zero.
   */
  @Suppress("UNCHECKED_CAST")
  private constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else (0 until parcel.readInt())
          .map { parcel.readParcelable<SingleBet>(JalvedorState::class.java.classLoader) } as List<SingleBet>,
          if (parcel.readInt() == 0) null else (0 until parcel.readInt())
          .map { parcel.readParcelable<MultipleBet>(JalvedorState::class.java.classLoader) } as List<MultipleBet>,
      parcel.readInt() != 0
  )

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<JalvedorState> = object : Parcelable.Creator<JalvedorState> {
      override fun createFromParcel(parcel: Parcel): JalvedorState = JalvedorState(parcel)

      override fun newArray(size: Int): Array<JalvedorState?> = arrayOfNulls(size)
    }
  }
}
