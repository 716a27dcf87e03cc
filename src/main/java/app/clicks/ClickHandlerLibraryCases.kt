// Library internals (Braintree drop-in back stack, Material password toggle) merged by R8 into ClickHandler;
// the library is served and nothing in the program creates these kinds.
import com.braintreepayments.api.a0_2
import com.google.android.material.textfield.w_2
            8 -> (target as a0_2).parentFragmentManager.m0()

            9 -> (target as w_2).run {

                if (f != null) {
                    // Changing the transformation method re-sets the text and moves the cursor, so
                    // the earlier selection end is put back. A negative value means no selection
                    // and is skipped.
                    val selectionEnd = f.selectionEnd
                    if (f != null && f.transformationMethod is PasswordTransformationMethod) {
                        f.transformationMethod = null
                    } else {
                        f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        f.setSelection(selectionEnd)
                    }
                    q()
                }
            }

// Intercom help-center article internals (kind 10); nothing in the program creates this kind.
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
            10 -> ArticleFragment.M4(target as ArticleFragment, view)
