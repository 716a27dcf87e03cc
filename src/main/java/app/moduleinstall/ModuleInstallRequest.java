/*
 * Parcelable request that lists the modules to install, with an allowCached flag and optional tag
 * and label strings. fromOptionalModules gathers the modules of several APIs into a TreeSet, which
 * sorts them and drops duplicates, and copies the set into the list. writeToParcel writes fields 1
 * to 4 in safe-parcel form, and ModuleInstallRequestCreator reads them back by the same ids.
 * equals and hashCode both cover all four fields.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.parcel.SafeParcelableBase;
import app.core.parcel.SafeParcelWriter;

import auth.parcel.ParcelObjects;
import auth.parcel.ParcelPreconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import app.modules.OptionalModuleApi;

public final class ModuleInstallRequest extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();
    public final boolean allowCached;

    public final String label;

    public final String tag;
    /**
     * Raw list; its order is the comparator's order when built by fromOptionalModules, or parcel
     * order when read back.
     */
    public final ArrayList modules;

    public ModuleInstallRequest(@NonNull ArrayList modules, boolean allowCached, String tag, String label) {
        ParcelPreconditions.checkNotNull(modules);
        this.modules = modules;
        this.allowCached = allowCached;
        this.tag = tag;
        this.label = label;
    }

    public static ModuleInstallRequest fromOptionalModules(List optionalModules, boolean allowCached) {
        // Duplicates are judged by ActionButtonKt.comparator, not equals: two modules it ranks
        // equal keep only the first one added.
        TreeSet modulesSet = new TreeSet(ActionButtonKt.comparator);
        Iterator it = optionalModules.iterator();
        while (it.hasNext()) {
            Collections.addAll(modulesSet, ((OptionalModuleApi) it.next()).getModules());
        }
        // The factory path always leaves tag and label null.
        return new ModuleInstallRequest(new ArrayList(modulesSet), allowCached, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }
        ModuleInstallRequest request = (ModuleInstallRequest) obj;
        // The boolean is compared first as the cheapest mismatch, then the module lists in order,
        // then tag and label.
        if (allowCached != request.allowCached) return false;
        boolean modulesMatch = ParcelObjects.equal(modules, request.modules);
        if (!modulesMatch) return false;
        return ParcelObjects.equal(tag, request.tag) && ParcelObjects.equal(label, request.label);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, with allowCached boxed, so equal
        // requests hash alike.
        return Arrays.hashCode(new Object[] { allowCached, modules, tag, label });
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // Opens the object header; finishHeader at the end patches in the total length once every
        // field is written.
        int startPartId = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeParcelableList(dest, 1, this.modules);
        // Field 2 is a short header declaring a 4-byte value, followed by the int 1 or 0, which
        // the creator reads back with readBoolean.
        SafeParcelWriter.writeShortHeader(dest, 2, 4);
        dest.writeInt(allowCached ? 1 : 0);
        SafeParcelWriter.writeString(dest, 3, this.tag);
        SafeParcelWriter.writeString(dest, 4, this.label);
        SafeParcelWriter.finishHeader(dest, startPartId);
    }
}
