/*
 * Holds typed references to the views of a question layout: a LinearLayout root with a question
 * TextView and a RadioGroup of two AnswerRadioButton choices. bind looks each child up by id under
 * an existing view and hands them to the constructor, and getRoot returns the LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.feature.obrevo.ui.views.custom.AnswerRadioButton;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

public final class AnswerQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup answerGroup;

  @NonNull
  public final AnswerRadioButton firstAnswer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final AnswerRadioButton secondAnswer;

  public AnswerQuestionBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup answerGroup,
      @NonNull AnswerRadioButton firstAnswer, @NonNull TextView questionText,
      @NonNull AnswerRadioButton secondAnswer) {
    this.rootView = rootView;
    this.answerGroup = answerGroup;
    this.firstAnswer = firstAnswer;
    this.questionText = questionText;
    this.secondAnswer = secondAnswer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerQuestionBinding bind(@NonNull View view) {
    // The view passed in must itself be a LinearLayout or the cast throws ClassCastException; the
    // four ids are looked up beneath it and the results are not checked for null.
    return new AnswerQuestionBinding((LinearLayout) view,
        view.findViewById(R.id.answer_group),
        view.findViewById(R.id.first_answer),
        view.findViewById(R.id.question_text),
        view.findViewById(R.id.second_answer));
  }
}
