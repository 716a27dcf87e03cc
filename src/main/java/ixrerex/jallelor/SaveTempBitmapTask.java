/*
 * Writes the mapper's bitmap as WebP into a new file in the app's data directory and returns the
 * absolute path of that file, or an empty string when no file exists afterwards. The file is named
 * tmp_ followed by the current time in milliseconds. Compression quality comes from the mapper's
 * settings, and the controller's session key is passed along to the save call.
 */
package ixrerex.jallelor;

import android.graphics.Bitmap;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.models.SettingsModel;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveTempBitmapTask extends Tu.h_2 implements Function2<CoroutineScope, Continuation<? super String>, Object> {
  public final CashoutMapper cashoutMapper;

  public SaveTempBitmapTask(CashoutMapper cashoutMapper, Continuation continuation) {
    super(2, continuation);
    this.cashoutMapper = cashoutMapper;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SaveTempBitmapTask(this.cashoutMapper, continuation);
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((SaveTempBitmapTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    String absolutePath;
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(obj);
    String path = null;
    File file = null;
    try {
      // Any exception while resolving the directory is only logged; file then stays null, so the
      // write is skipped and an empty string is returned.
      File dataDirectory = Environment.INSTANCE.getDataDirectory(this.cashoutMapper.getController().getContext());
      StringBuilder sb = new StringBuilder();
      sb.append("tmp_");
      sb.append(System.currentTimeMillis());
      file = new File(dataDirectory, sb.toString());
    } catch (Exception e) {
      Log.printStackTrace(e);
    }
    Bitmap bitmap = this.cashoutMapper.bitmap;
    // A missing or recycled bitmap skips the write, and no path is returned when no file was
    // written.
    if (!(bitmap == null || bitmap.isRecycled() || file == null)) {
      SettingsModel settingsModel = this.cashoutMapper.settingsModel;
      // When settingsModel is null, the quality passed is 0.
      BitmapUtilKt.saveBitmap(bitmap, file, BitmapUtilKt.getWebpFormat(), settingsModel != null ? settingsModel.getImageCompressionQuality() : 0, this.cashoutMapper.getController().getAuthorizationModel().getSessionKey());
    }
    if (file != null && file.exists()) {
      path = file.getAbsolutePath();
    }
    // Callers receive an empty string rather than null when no file exists.
    if (path == null) {
      absolutePath = "";
    } else {
      absolutePath = path;
    }
    return absolutePath;
  }
}
