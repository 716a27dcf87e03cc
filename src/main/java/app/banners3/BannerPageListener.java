/*
 * Serves as both a Braintree authorization callback and a slider page listener, reading its two
 * untyped fields according to which method is called. Each method casts the fields without
 * checking, so a constructor call must pair its arguments with the role the object will play, or a
 * ClassCastException follows.
 */
package app.banners3;

import com.evdavio.feature.banners.ui.composable.PictureSliderView;
import com.braintreepayments.api.Authorization;
import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.DropInActivity;
import com.braintreepayments.api.m0_2;
import com.braintreepayments.api.n_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared by two callbacks: as the authorization callback the fields hold a DropInActivity
// and a String, as the page listener they hold a List and a Function1.
public final class BannerPageListener implements PictureSliderView.PictureSliderListener, n_2 {
    public final Object target;
    public final Object payload;

    public BannerPageListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void a(Authorization authorization, BraintreeException error) {
        DropInActivity dropInActivity = (DropInActivity) target;
        // A present authorization wins even when error is also non-null, and only a null
        // authorization leads to d0.
        if (authorization != null) {
            dropInActivity.c.a.c(new m0_2(dropInActivity, authorization, (String) payload));
        } else {
            int ignored = DropInActivity.g;
            dropInActivity.d0(error);
        }
    }

    @Override
    public void onPageSelected(int currentPosition) {
        // Positions that are negative or at least the list size are dropped, so get never throws.
        // With an empty list no position passes and the callback never runs.
        if (currentPosition >= 0 && currentPosition < ((List) target).size()) {
            Object item = ((List) target).get(currentPosition);
            ((Function1) payload).invoke(item);
        }
    }


}
