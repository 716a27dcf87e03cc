/*
 * Runs as a coroutine body that shrinks the bitmap to 224 by 224 pixels and gives it to the
 * client's corner detection classifier, returning that classifier's recognitions. The create
 * method builds a fresh task with the same client and bitmap for a given continuation. The invoke
 * method calls create and then runs invokeSuspend with Unit, so each invocation works on its own
 * instance. The body has no suspension point and finishes in one pass.
 */
package ixrerex.docfinder;

import Tu.h_2;

import android.graphics.Bitmap;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.extraction.docfinder.classifier.Classifier;
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClassifyBitmapTask extends h_2 implements Function2<CoroutineScope, Continuation<? super List<? extends Classifier.Recognition>>, Object> {
  public final DocFinderClient client;

  public final Bitmap bitmap;

  public ClassifyBitmapTask(DocFinderClient client, Bitmap bitmap, Continuation $completion) {
    super(2, $completion);
    this.bitmap = bitmap;
    this.client = client;
  }

  @Override
  public final Continuation create(Object obj, Continuation $completion) {
    return new ClassifyBitmapTask(this.client, this.bitmap, $completion);
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((ClassifyBitmapTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed result handed in on resumption is rethrown here, before any work starts.
    ResultKt.throwOnFailure($result);
    // The scaled copy is made before the classifier check, so it is produced even when no
    // classifier is set.
    Bitmap scaled = BitmapUtilKt.scale(this.bitmap, new Size(224, 224), false);
    CornerDetectionClassifier classifier = this.client.cornerDetectionClassifier;
    // Without a classifier or a result, an empty list is returned
    if (classifier != null) {
      List<Classifier.Recognition> recognitions = classifier.recognizeImage(scaled);
      if (recognitions != null) {
        return recognitions;
      }
    }
    return CollectionsKt.emptyList();
  }
}
