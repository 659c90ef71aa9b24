/*
 * Wraps the views of the radio_button layout so callers reach each child through a typed field
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id and throws if one is absent, so a binding is only
 * built with every field non-null. The root must be a FrameLayout, because bind casts it and also
 * exposes it as main.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonFrame;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView iconPin;

  @NonNull
  public final TextView latency;

  /**
   * Holds the same object as rootView: bind does not look it up by id but casts the root itself.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RadioButton radioButton;

  private RadioButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat buttonFrame, @NonNull ImageView circle,
      @NonNull TextView country, @NonNull ImageView flag, @NonNull ImageView iconPin,
      @NonNull TextView latency, @NonNull FrameLayout main, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.circle = circle;
    this.country = country;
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
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs.
    // The parent still supplies layout params, and attaching, when asked for, is done separately
    // by addView.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The throw below is reached only by breaking out of this block, and id then still holds the
    // id whose lookup failed. Lookups run in field order, so only the first missing view is named:
    // if country and flag are both absent, only country is reported.
    missingId: {
      id = R.id.buttonFrame;
      LinearLayoutCompat buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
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

      // A root that is not a FrameLayout fails here with ClassCastException, before radioButton is
      // looked up.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RadioButtonBinding((FrameLayout) rootView, buttonFrame, circle, country, flag,
          iconPin, latency, main, radioButton);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
