/*
 * Wraps one inflated sign-in step-two layout and exposes its views as typed, non-null fields. A
 * caller either inflates through one of the two inflate methods, both of which end in bind, or
 * passes an existing root view straight to bind. bind looks up each required view in a fixed order
 * and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The ScrollView root doubles as the container
 * field, so rootView and container are one object.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSignInStepTwoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ScrollView. bind passes the same cast root for
   * container as well, so both fields reference the one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ScrollView container;

  /**
   * gField1 to gField6 are six independent lookups. bind only checks that each id exists under the
   * root, not that they sit inside gFields, so reading them as a group means touching each field
   * in turn.
   */
  @NonNull
  public final TextInputEditText gField1;

  @NonNull
  public final TextInputEditText gField2;

  @NonNull
  public final TextInputEditText gField3;

  @NonNull
  public final TextInputEditText gField4;

  @NonNull
  public final TextInputEditText gField5;

  @NonNull
  public final TextInputEditText gField6;

  @NonNull
  public final LinearLayout gFields;

  @NonNull
  public final TextView infoText;

  /**
   * mField1 to mField4 follow the same pattern as the g fields: four separate required lookups,
   * with mFields looked up on its own.
   */
  @NonNull
  public final TextInputEditText mField1;

  @NonNull
  public final TextInputEditText mField2;

  @NonNull
  public final TextInputEditText mField3;

  @NonNull
  public final TextInputEditText mField4;

  @NonNull
  public final LinearLayout mFields;

  /**
   * optionEmail and optionGoogle are bound directly, so a caller can read or set their checked
   * state without going through radioGroup.
   */
  @NonNull
  public final AppCompatRadioButton optionEmail;

  @NonNull
  public final AppCompatRadioButton optionGoogle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button submitButton;

  /**
   * Bound from the id toolbar_title, while the field uses the camel-case spelling, so searching
   * code for the id will not find this field.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so bind is the only path that creates a binding. bind calls it only after every
   * lookup has returned non-null, so no field can be null.
   */
  private FragmentSignInStepTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout buttonGroup, @NonNull ScrollView container,
      @NonNull TextInputEditText gField1, @NonNull TextInputEditText gField2,
      @NonNull TextInputEditText gField3, @NonNull TextInputEditText gField4,
      @NonNull TextInputEditText gField5, @NonNull TextInputEditText gField6,
      @NonNull LinearLayout gFields, @NonNull TextView infoText, @NonNull TextInputEditText mField1,
      @NonNull TextInputEditText mField2, @NonNull TextInputEditText mField3,
      @NonNull TextInputEditText mField4, @NonNull LinearLayout mFields,
      @NonNull AppCompatRadioButton optionEmail, @NonNull AppCompatRadioButton optionGoogle,
      @NonNull ProgressBar progress, @NonNull RadioGroup radioGroup, @NonNull Button sendButton,
      @NonNull Button submitButton, @NonNull TextView toolbarTitle, @NonNull LinearLayout topPart,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonGroup = buttonGroup;
    this.container = container;
    this.gField1 = gField1;
    this.gField2 = gField2;
    this.gField3 = gField3;
    this.gField4 = gField4;
    this.gField5 = gField5;
    this.gField6 = gField6;
    this.gFields = gFields;
    this.infoText = infoText;
    this.mField1 = mField1;
    this.mField2 = mField2;
    this.mField3 = mField3;
    this.mField4 = mField4;
    this.mFields = mFields;
    this.optionEmail = optionEmail;
    this.optionGoogle = optionGoogle;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.sendButton = sendButton;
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
  public static FragmentSignInStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams and the view
    // is added by the explicit addView below. bind therefore receives the root itself rather than
    // the parent. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_in_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id into id before searching, so a break leaves id naming the
    // view that failed. If both gField3 and mField1 are absent, the search stops at gField3 and
    // mField1 is never examined. The lookup order therefore decides which id is reported.
    missingId: {
      id = R.id.backArrow;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when no descendant carries the id.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, and a child search would not match the
      // root's own id. The cast throws ClassCastException if the layout root is not a ScrollView.
      // id is left at R.id.buttonGroup, which the next step overwrites before any break.
      ScrollView container = (ScrollView) rootView;

      id = R.id.gField1;
      TextInputEditText gField1 = ViewBindings.findChildViewById(rootView, id);
      if (gField1 == null) {
        break missingId;
      }

      id = R.id.gField2;
      TextInputEditText gField2 = ViewBindings.findChildViewById(rootView, id);
      if (gField2 == null) {
        break missingId;
      }

      id = R.id.gField3;
      TextInputEditText gField3 = ViewBindings.findChildViewById(rootView, id);
      if (gField3 == null) {
        break missingId;
      }

      id = R.id.gField4;
      TextInputEditText gField4 = ViewBindings.findChildViewById(rootView, id);
      if (gField4 == null) {
        break missingId;
      }

      id = R.id.gField5;
      TextInputEditText gField5 = ViewBindings.findChildViewById(rootView, id);
      if (gField5 == null) {
        break missingId;
      }

      id = R.id.gField6;
      TextInputEditText gField6 = ViewBindings.findChildViewById(rootView, id);
      if (gField6 == null) {
        break missingId;
      }

      id = R.id.gFields;
      LinearLayout gFields = ViewBindings.findChildViewById(rootView, id);
      if (gFields == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mField1;
      TextInputEditText mField1 = ViewBindings.findChildViewById(rootView, id);
      if (mField1 == null) {
        break missingId;
      }

      id = R.id.mField2;
      TextInputEditText mField2 = ViewBindings.findChildViewById(rootView, id);
      if (mField2 == null) {
        break missingId;
      }

      id = R.id.mField3;
      TextInputEditText mField3 = ViewBindings.findChildViewById(rootView, id);
      if (mField3 == null) {
        break missingId;
      }

      id = R.id.mField4;
      TextInputEditText mField4 = ViewBindings.findChildViewById(rootView, id);
      if (mField4 == null) {
        break missingId;
      }

      id = R.id.mFields;
      LinearLayout mFields = ViewBindings.findChildViewById(rootView, id);
      if (mFields == null) {
        break missingId;
      }

      id = R.id.optionEmail;
      AppCompatRadioButton optionEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionEmail == null) {
        break missingId;
      }

      id = R.id.optionGoogle;
      AppCompatRadioButton optionGoogle = ViewBindings.findChildViewById(rootView, id);
      if (optionGoogle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. rootView is cast a second time to the same
      // ScrollView already held in container.
      return new FragmentSignInStepTwoBinding((ScrollView) rootView, backArrow, buttonGroup,
          container, gField1, gField2, gField3, gField4, gField5, gField6, gFields, infoText,
          mField1, mField2, mField3, mField4, mFields, optionEmail, optionGoogle, progress,
          radioGroup, sendButton, submitButton, toolbarTitle, topPart, warningText);
    }
    // This is reached only through break, and id is then the first required view that was not
    // found. The resource name, such as com.belnorex:id/backArrow, points the message at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here, at bind time, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
