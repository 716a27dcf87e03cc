/*
 * Runs one of seven deferred actions on an untyped target, chosen by the kind given as the
 * constructor's second argument. The target must have the type that its kind's branch casts to, or
 * run throws ClassCastException. Kinds outside 0 to 5 all take the permission branch, which hands
 * a newly created result to a consumer.
 */
package app.listing.view;

import app.tasks3.ResourceHandle;
import app.views.bindings.RecyclerLayoutBinding;

import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.defaultui.view.FaceHelpAnimation;
import com.urbanairship.permission.PermissionsActivity;

import kotlin.jvm.functions.Function0;

import permission.PermissionRequest;
import permission.PermissionResult;

public final class DialogActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public DialogActionTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseListFragment) this.target).getSwipeRefresh().setRefreshing(true);
                return;
            case 1:
                ((ResourceHandle.Callback) this.target).onComplete();
                return;
            case 2:
                SelectMobileNumberPrefixDialog.Companion companion = SelectMobileNumberPrefixDialog.COMPANION;
                ((RecyclerLayoutBinding) ((SelectMobileNumberPrefixDialog) this.target).getBinding()).recyclerView.r0(0);
                return;
            case 3:
                ((Function0) this.target).invoke();
                return;
            case 4:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 5:
                FaceHelpAnimation.a((FaceHelpAnimation) this.target);
                return;
            default:
                int permissionsState = PermissionsActivity.e;
                // A fresh result from PermissionResult.create() goes straight to the consumer,
                // with nothing read from it first.
                PermissionResult result = PermissionResult.create();
                ((PermissionRequest.ResultConsumer) this.target).accept(result);
                return;
        }
    }
}
