/*
 * Wraps the views of the radio_button_copy layout in typed fields: circle, flag, iconPin, latency,
 * radioButton, and the root as main. Inflating passes the root straight to bind, which finds each
 * child by id and throws naming the first absent one. A binding therefore never holds a null view.
 * The root must be a FrameLayout, since it is cast rather than looked up.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class RadioButtonCopyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView iconPin;

  @NonNull
  public final TextView latency;

  /**
   * Same object as rootView, taken from the cast root in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RadioButton radioButton;

  private RadioButtonCopyBinding(@NonNull FrameLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView flag, @NonNull ImageView iconPin, @NonNull TextView latency,
      @NonNull FrameLayout main, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.circle = circle;
    this.flag = flag;
    this.iconPin = iconPin;
    this.latency = latency;
    this.main = main;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root bind expects.
    // Attaching happens afterwards through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_button_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries control to the throw with id still set to the failed lookup. The order
    // circle, flag, iconPin, latency, radioButton decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iconPin;
      ImageView iconPin = ViewBindings.findChildViewById(rootView, id);
      if (iconPin == null) {
        break missingId;
      }

      id = R.id.latency;
      TextView latency = ViewBindings.findChildViewById(rootView, id);
      if (latency == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; this happens before
      // radioButton is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RadioButtonCopyBinding((FrameLayout) rootView, circle, flag, iconPin, latency,
          main, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
