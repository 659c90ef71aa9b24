/*
 * Binds the sign-up step-two layout, rooted at a ScrollView, to typed fields for four text inputs,
 * the resend and submit buttons, progress and message text. Both inflate methods hand the root to
 * bind. bind looks up each required child in order and throws a NullPointerException naming the
 * first id it cannot find. The root is stored twice, as rootView and as container.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSignUpStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. container holds the same object, so a change made through either field
   * shows in both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout buttonGroup;

  @NonNull
  public final LinearLayout codeFields;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView enterCodeInfo;

  /**
   * field1 to field4 are four separate TextInputEditText lookups. bind does not check that they
   * lie inside codeFields, so any combined value has to be read from each field in turn.
   */
  @NonNull
  public final TextInputEditText field1;

  @NonNull
  public final TextInputEditText field2;

  @NonNull
  public final TextInputEditText field3;

  @NonNull
  public final TextInputEditText field4;

  @NonNull
  public final ProgressBar progress;

  /**
   * resendButton and submitButton are both required, so a layout that drops either one fails in
   * bind even if the screen never uses it.
   */
  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView warningText;

  private FragmentSignUpStepTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView backArrow,
      @NonNull FrameLayout buttonGroup, @NonNull LinearLayout codeFields,
      @NonNull ScrollView container, @NonNull TextView enterCodeInfo,
      @NonNull TextInputEditText field1, @NonNull TextInputEditText field2,
      @NonNull TextInputEditText field3, @NonNull TextInputEditText field4,
      @NonNull ProgressBar progress, @NonNull Button resendButton, @NonNull Button submitButton,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout topPart, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonGroup = buttonGroup;
    this.codeFields = codeFields;
    this.container = container;
    this.enterCodeInfo = enterCodeInfo;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.progress = progress;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.toolbarTitle = toolbarTitle;
    this.topPart = topPart;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView below attaches
    // the root instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. If field2 and resendButton are both absent, id
    // holds R.id.field2 at the break and only that name is reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      FrameLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.codeFields;
      LinearLayout codeFields = ViewBindings.findChildViewById(rootView, id);
      if (codeFields == null) {
        break missingId;
      }

      // The root is used directly because the child search does not match the root's own id. The
      // cast throws ClassCastException for a non-ScrollView root. id still holds R.id.codeFields
      // here, but the next step overwrites it before any break.
      ScrollView container = (ScrollView) rootView;

      id = R.id.enterCodeInfo;
      TextView enterCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeInfo == null) {
        break missingId;
      }

      id = R.id.field1;
      TextInputEditText field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.field2;
      TextInputEditText field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = R.id.field3;
      TextInputEditText field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = R.id.field4;
      TextInputEditText field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The resource id is toolbar_title; the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast again and passed alongside
      // container, which is the same object.
      return new FragmentSignUpStepTwoBinding((ScrollView) rootView, backArrow, buttonGroup,
          codeFields, container, enterCodeInfo, field1, field2, field3, field4, progress,
          resendButton, submitButton, toolbarTitle, topPart, warningText);
    }
    // This is reached only through break. The message names the first unmatched id, such as
    // com.belnorex:id/field1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, converted back from the int
    // left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
