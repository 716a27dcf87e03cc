/*
 * View contract that receives an activity result as a request code and a data Intent.
 */
package com.evdavio.feature.account.ui.presentation.views;

import android.content.Intent;

public interface VerificationCodeView {
    void onActivityResult(int requestCode, Intent data);
}
