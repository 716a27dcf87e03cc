/*
 * Static helpers that read Parcelable extras from a Bundle under fixed keys and build empty
 * PackageInfoFlags, using class-typed APIs available from Android API level 33.
 */
package app.inbox.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;

public final class BundleExtras {
  public static Object getCustomerInboxMessage(Bundle extras) {
    // Returns null when the key is absent or holds another type; a null Bundle throws
    // NullPointerException.
    return extras.getParcelable("CustomerInboxMessageBundle", CustomerInboxMessageItemModel.class);
  }

  public static Object getIntercomPreviewArgs(Bundle extras) {
    return extras.getParcelable("INTERCOM_PREVIEW_ARGS", IntercomPreviewArgs.class);
  }

  public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0L);
  }
}
