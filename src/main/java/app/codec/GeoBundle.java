// Library internals (ML Kit barcode scanning's parcelled barcode result) copied into the program; nothing in the program
// creates this class. Out of the build (build-tools/excluded.txt).
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

/**
 * Arrays are stored as given, not copied, so callers share them with this bundle.
 */
public final class GeoBundle extends SafeParcelableBase
{
    public static final Parcelable.Creator<GeoBundle> CREATOR = new GeoBundleParcelCreator();
    public final GeoData geo;
    public final String name;
    public final String label;
    public final PointData[] points;
    public final PointBundle[] routes;
    public final String[] tags;
    public final StepData[] steps;

    public GeoBundle(
        GeoData geo,
        String name,
        String label,
        PointData[] points,
        PointBundle[] routes,
        String[] tags,
        StepData[] steps
    )
    {
        this.geo = geo;
        this.name = name;
        this.label = label;
        this.points = points;
        this.routes = routes;
        this.tags = tags;
        this.steps = steps;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // All field writes must sit between beginHeader and finishHeader, which takes the value
        // returned here.
        int header = SafeParcelWriter.beginHeader(dest, 20293);
        // Field ids 1 to 7 must stay in step with the reading side; renumbering changes what it
        // gets.
        SafeParcelWriter.writeParcelable(dest, 1, geo, flags);
        SafeParcelWriter.writeString(dest, 2, name);
        SafeParcelWriter.writeString(dest, 3, label);
        SafeParcelWriter.writeParcelableArray(dest, 4, points, flags);
        SafeParcelWriter.writeParcelableArray(dest, 5, routes, flags);
        SafeParcelWriter.writeStringArray(dest, 6, tags);
        SafeParcelWriter.writeParcelableArray(dest, 7, steps, flags);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
