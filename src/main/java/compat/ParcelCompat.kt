package compat

import android.os.Parcel

/** Reads a list that Parcel.writeStringList wrote into [out]. */
fun Parcel.readStringsInto(out: MutableList<String>) = readStringList(out)
