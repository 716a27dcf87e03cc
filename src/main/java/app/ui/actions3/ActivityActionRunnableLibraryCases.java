// javac: library internals (a queued lazy work creator, androidx appcompat locale sync, AppsFlyer, Braintree 3-D Secure
// activity, Airship message center) merged by R8 into ActivityActionRunnable; nothing in the program creates these kinds.
package app.ui.actions3;

import work.alarm.LazyCreator;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.AppLocalesStorageHelper;

import com.appsflyer.internal.AFb1rSDK;
import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.ThreeDSecureActivity;
import com.braintreepayments.api.c2_2;
import com.braintreepayments.api.d0_2;

import threeds.LookupObserver;

import ui.messagecenter.FetchSignUpDataUseCase;

/**
 * One Runnable for several deferred jobs: type picks the job run performs, and each case casts
 * target to the type it needs, so a target of any other type fails with ClassCastException when
 * run.
 */
public final class ActivityActionRunnableLibraryCases implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public ActivityActionRunnableLibraryCases(Object task, int type) {
        this.type = type;
        this.target = task;
    }

    @Override
    public final void run() {
        Object target = this.target;

        switch (this.type) {
            // Any type without a case, 0 included, takes target to be a FetchSignUpDataUseCase and
            // calls execute on it.
            default: {
                FetchSignUpDataUseCase useCase = (FetchSignUpDataUseCase) target;
                useCase.execute();
            } break;

            case 1:
                // This LazyCreator is the one in work.alarm, not the class of the same name in
                // app.textfield.
                LazyCreator.runQueued((LazyCreator) target);
                break;

            case 2:
                // Locale syncing through the system locale service happens only from API 33. Older
                // versions do nothing here.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context applicationContext = (Context) target;
                    ComponentName componentName = new ComponentName(applicationContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = applicationContext.getPackageManager();

                    // 1 is PackageManager's enabled state; any other state, default or disabled,
                    // means the locale sync has not run yet.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        // Only when AppCompat holds no application locales are the stored tags
                        // copied to the system LocaleManager, so locales that are already set are
                        // not overwritten.
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            String str = AppLocalesStorageHelper.readLocales(applicationContext);
                            // "locale" is the name of the system locale service; if it comes back
                            // null, the copy is skipped.
                            Object systemService = applicationContext.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(str));
                            }
                        }
                        // Enabling the holder service (flag 1 keeps the app from being killed)
                        // marks the sync as done, so later runs stop at the check above; it is
                        // enabled even when locales were already present.
                        packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                break;

            case 3:
                AFb1rSDK.a((AFb1rSDK) target);
                break;

            case 4: {
                ThreeDSecureActivity activity = (ThreeDSecureActivity) target;
                d0_2 client = activity.a;

                // A finishing activity is left alone, with no result set.
                if (activity.isFinishing()) {
                    return;
                }

                Bundle extras = activity.getIntent().getExtras();

                // Missing extras become an empty Bundle, so the lookup below returns null and goes
                // to the error branch instead of throwing.
                if (extras == null) {
                    extras = new Bundle();
                }

                c2_2 result = extras.getParcelable("com.braintreepayments.api.ThreeDSecureActivity.EXTRA_THREE_D_SECURE_RESULT");
                if (result != null) {
                    try {
                        LookupObserver observer = activity.b;
                        // Throws NullPointerException here if the activity holds no client, before
                        // the static call.
                        client.getClass();
                        d0_2.a(result, observer);
                    } catch (BraintreeException e) {
                        // A BraintreeException ends the activity with result code 1 and the
                        // exception's message under the error-message extra.
                        String message = e.getMessage();

                        Intent intent = new Intent();
                        intent.putExtra("com.braintreepayments.api.ThreeDSecureActivity.EXTRA_ERROR_MESSAGE", message);

                        activity.setResult(1, intent);
                        activity.finish();
                    }
                } else {
                    // With no result in the extras, the activity also finishes with code 1, using
                    // this fixed message.
                    String msg = "Unable to launch 3DS authentication.";

                    Intent intent = new Intent();
                    intent.putExtra("com.braintreepayments.api.ThreeDSecureActivity.EXTRA_ERROR_MESSAGE", msg);

                    activity.setResult(1, intent);
                    activity.finish();
                }
            } break;

        }
    }
}
