package app.cta3

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is positional: each nullable Long is an int flag plus the value, each list an int
 * flag, a size, then every tag. Reads must follow the exact write order.
 */
data class GameLaunchTracking(
    /**
     * The category this game launch belongs to for tracking purposes.
     */
    val gameSearchCategoryId: Long? = null,
    /**
     * The label for this game launch for tracking purposes.
     */
    val label: String? = null,
    /**
     * The component type this game launch belongs to for tracking purposes.
     */
    val componentType: String? = null,
    /**
     * The category this game launch belongs to for tracking purposes.
     */
    val category: String? = null,
    /**
     * The path this game launch was sent from for tracking purposes.
     */
    val path: String? = null,
    /**
     * The search query this game launch was sent from (if any) for tracking purposes.
     */
    val query: String? = null,
    /**
     * The id of the banner this game launch was sent from (if any) for tracking purposes.
     */
    val bannerId: Long? = null,
    /**
     * The id of the special offer this game launch was sent from (if any) for tracking purposes.
     */
    val offerId: Long? = null,
    /**
     * Tracking data about the filter groups active when this game launch was sent.
     */
    val filterGroups: List<TrackingTag>? = null,
    /**
     * Tracking data about the selected filters when this game launch was sent.
     */
    val filterTags: List<TrackingTag>? = null,
    /**
     * The name of the lobby this game launch came from (if any).
     */
    val lobby: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Flag 0 means null. The reader treats any non-zero flag as present, so only 0 is special.
    if (gameSearchCategoryId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(gameSearchCategoryId)
    }
    dest.writeString(this.label)
    dest.writeString(this.componentType)
    dest.writeString(this.category)
    dest.writeString(this.path)
    dest.writeString(this.query)
    if (bannerId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(bannerId)
    }
    if (offerId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(offerId)
    }
    if (filterGroups == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // An empty list writes flag 1 and size 0, so it reads back as an empty list, not null.
      dest.writeInt(filterGroups.size)
      for (tag in filterGroups) {
        tag.writeToParcel(dest, flags)
      }
    }
    if (filterTags == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(filterTags.size)
      for (tag in filterTags) {
        tag.writeToParcel(dest, flags)
      }
    }
    // lobby is written last. A new field must be added at the same position in both writeToParcel
    // and createFromParcel.
    dest.writeString(this.lobby)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<GameLaunchTracking> {
      // Arguments are positional and read in constructor order, which matches the write order
      // field for field.
      override fun createFromParcel(source: Parcel): GameLaunchTracking = GameLaunchTracking(
          when (source.readInt()) {
            0 -> null
            else -> source.readLong()
          },
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          when (source.readInt()) {
            0 -> null
            else -> source.readLong()
          },
          when (source.readInt()) {
            0 -> null
            else -> source.readLong()
          },
          when (source.readInt()) {
            0 -> null
            else -> {
              val size = source.readInt()
              // Capacity is pre-sized from the count read from the parcel, and exactly that many
              // tags are consumed.
              ArrayList<TrackingTag>(size).apply {
                repeat(size) { add(TrackingTag.CREATOR.createFromParcel(source)) }
              }
            }
          },
          when (source.readInt()) {
            0 -> null
            else -> {
              val size = source.readInt()
              ArrayList<TrackingTag>(size).apply {
                repeat(size) { add(TrackingTag.CREATOR.createFromParcel(source)) }
              }
            }
          },
          source.readString()
      )

      override fun newArray(size: Int): Array<GameLaunchTracking?> = arrayOfNulls(size)
    }
  }
}
