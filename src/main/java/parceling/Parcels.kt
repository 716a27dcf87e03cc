package parceling

import android.os.Parcel

/** Reads a list that Parcel.writeStringList wrote into [out]. */
fun readStrings(source: Parcel, out: MutableList<String>) = source.readStringList(out)
