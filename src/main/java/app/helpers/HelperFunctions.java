/*
 * Gathers unrelated static helpers for hashing, int-to-boolean mapping and parcel and builder
 * writes, along with one-method implementations of several listener and provider interfaces that
 * cast or forward their argument.
 */
package app.helpers;

import media.LazyModel;

import listeners.CouponHeaderRowListener;
import listeners.Listeners;

import android.os.Parcel;
import android.util.LongSparseArray;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

import app.platform.PlayerHolder;

import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;

import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1Sequence;

import providers.InstanceProvider;

public final class HelperFunctions implements Listeners.EventConsumer, Listeners.JalvedorMapper, InstanceProvider, CouponHeaderRowListener, TextInclusionStrategy {
    /**
     * Adds the float's hash to hashCode before multiplying, so prime scales both. For example,
     * hashCode 5, value 0f and prime 31 give (0 + 5) * 31 = 155, and larger values wrap on int
     * overflow.
     */
    public static int combineHash(int hashCode, float value, int prime) {
        return (Float.valueOf(value).hashCode() + hashCode) * prime;
    }
    /**
     * Only 1 and 2 are valid; any other value throws a NullPointerException, as throw null does.
     */
    public static boolean toBoolean(int primitive) {
        switch (primitive) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw null;
        }
    }
    public static b1.d_2 resolveDescriptor(Composer composer, int key, int id, Composer resourceComposer, int changed) {
        composer.K(key);
        b1.d_2 painter = s1.d_2.a(id, resourceComposer, changed);
        composer.E();
        return painter;
    }

    /**
     * Stores value under key but returns result, not value, boxed as an Integer.
     */
    public static Integer putAndReturn(int value, LongSparseArray longSparseArray, long key, int result) {
        longSparseArray.put(key, value);
        return result;
    }

    /**
     * Returns the whole builder content with the count appended, not just the count.
     */
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder sb) {
        sb.append(sequence.size());
        return sb.toString();
    }

    /**
     * The count is written first so a reader can take it before the elements written through the
     * returned iterator.
     */
    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * For example, prefix "[", value 42 and suffix "]" append "[42]".
     */
    public static void appendWrapped(long value, String prefix, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    @Override
    public void consumeEvent(Object t, LazyModel mvvmModel) {
        PlayerHolder playerHolder = (PlayerHolder) t;
    }

    @Override
    public void accept(Object obj) {
        ((androidx.media3.exoplayer.source.n_2.b_2) obj).b.a();
    }

    /**
     * Inclusion here means the rectangles overlap, so a partial overlap counts.
     */
    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        return rect.overlaps(rect2);
    }

    @Override
    public Object get() {
        AirshipChannel airshipChannel = UAirship.g().h;
        return new com.urbanairship.channel.n_2(airshipChannel, airshipChannel.k);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerHolder) obj).getClass();
    }
}
