/*
 * Holds the root and ten child views of the inflated layout, including four separate text inputs
 * field1 to field4. inflate() inflates the layout, attaches it if asked, and then calls bind().
 * bind() resolves every view by id before building the object, and throws for the first id it
 * cannot find. The binding is immutable once built and exposes its root only through getRoot().
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed references to the ten required views of R.layout.fragment_reset_pass_step_two. A missing
 * view makes bind() throw, naming its id.
 */
public final class FragmentResetPassStepTwoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(). The LinearLayout type is enforced by
   * the cast at the end of bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView enterCodeInfo;

  /**
   * field1 to field4 are four independent TextInputEditText references. Nothing here links or
   * orders them beyond their lookup order in bind().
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

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView warningText;

  private FragmentResetPassStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView enterCodeInfo,
      @NonNull TextInputEditText field1, @NonNull TextInputEditText field2,
      @NonNull TextInputEditText field3, @NonNull TextInputEditText field4,
      @NonNull ProgressBar progress, @NonNull Button resendButton, @NonNull Button submitButton,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.enterCodeInfo = enterCodeInfo;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.progress = progress;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.warningText = warningText;
  }

  /**
   * Returns the root as LinearLayout rather than plain View, a covariant override of
   * ViewBinding.getRoot().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentResetPassStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the root's layout attributes be resolved even if it is not
   * attached.
   */
  @NonNull
  public static FragmentResetPassStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_pass_step_two, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any addView(), so a missing view throws only after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Lookup order is backArrow, enterCodeInfo, field1, field2, field3, field4, progress,
   * resendButton, submitButton, warningText. Example: with field3 and submitButton both absent,
   * the break happens while id is R.id.field3, so the message names field3.
   */
  @NonNull
  public static FragmentResetPassStepTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.enterCodeInfo;
      TextView enterCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeInfo == null) {
        break missingId;
      }

      id = R.id.field1;
      // A view found under this id but not a TextInputEditText fails the generic cast with
      // ClassCastException rather than a missing-view error.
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

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentResetPassStepTwoBinding((LinearLayout) rootView, backArrow, enterCodeInfo,
          field1, field2, field3, field4, progress, resendButton, submitButton, warningText);
    }
    // Only a break reaches here, so id is the failing id. getResourceName() turns it into the
    // package:type/entry form, and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
