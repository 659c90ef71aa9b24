/*
 * Gives typed access to the popup_language layout: a LinearLayout root and three RadioButtons.
 * bind checks the three ids in order and throws with the first missing one; the inflate methods
 * inflate the layout and then defer to bind.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class PopupLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here links the three buttons. Whether checking one clears the others is up to the
   * layout, as this class stores no checked state.
   */
  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton persian;

  @NonNull
  public final RadioButton russian;

  private PopupLanguageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton english,
      @NonNull RadioButton persian, @NonNull RadioButton russian) {
    this.rootView = rootView;
    this.english = english;
    this.persian = persian;
    this.russian = russian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which then only supplies layout parameters;
    // attaching is left to the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With both english and russian missing, the error names english, the first id checked.
      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.persian;
      RadioButton persian = ViewBindings.findChildViewById(rootView, id);
      if (persian == null) {
        break missingId;
      }

      id = R.id.russian;
      RadioButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new PopupLanguageBinding((LinearLayout) rootView, english, persian, russian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
