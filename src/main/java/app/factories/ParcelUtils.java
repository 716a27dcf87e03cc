package app.factories;

import android.content.Intent;
import android.os.Parcel;
import android.view.inputmethod.EditorBoundsInfo;

import com.evdavio.apiclient.data.models.common.PriceModel;

import app.content.model.EvveTecType;

// Helper utilities for Intent/Parcel extras.
public final class ParcelUtils {

    // Reads the "EXTRA_TYPE" extra as a EvveTecType.
    public static Object getTypeExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_TYPE", EvveTecType.class);
    }

    // Creates a new EditorBoundsInfo.Builder.
    public static EditorBoundsInfo.Builder createEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    // Reads a PriceModel parcelable from the parcel using the provided ClassLoader.
    public static Object readPriceModel(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, PriceModel.class);
    }
}
