/*
 * Gives typed access to the views of the popup_general layout: a LinearLayout root with three
 * LinearLayoutCompat items and an ImageView. inflate creates the view tree and passes it to bind,
 * which checks four ids in declaration order and throws on the first absent one, so any instance
 * holds all four views.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class PopupGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat appearanceItem;

  @NonNull
  public final ImageView backToPrefs;

  @NonNull
  public final LinearLayoutCompat languageItem;

  @NonNull
  public final LinearLayoutCompat notificationsItem;

  private PopupGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat appearanceItem, @NonNull ImageView backToPrefs,
      @NonNull LinearLayoutCompat languageItem, @NonNull LinearLayoutCompat notificationsItem) {
    this.rootView = rootView;
    this.appearanceItem = appearanceItem;
    this.backToPrefs = backToPrefs;
    this.languageItem = languageItem;
    this.notificationsItem = notificationsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachToRoot stays false and
    // the addView below does the attaching, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If appearanceItem and notificationsItem are both absent, only appearanceItem is named,
      // because the block is left at the first failed check.
      id = R.id.appearanceItem;
      LinearLayoutCompat appearanceItem = ViewBindings.findChildViewById(rootView, id);
      if (appearanceItem == null) {
        break missingId;
      }

      id = R.id.backToPrefs;
      // The variable's type casts the found view, so the view at backToPrefs must be an ImageView
      // or a subclass, else ClassCastException.
      ImageView backToPrefs = ViewBindings.findChildViewById(rootView, id);
      if (backToPrefs == null) {
        break missingId;
      }

      id = R.id.languageItem;
      LinearLayoutCompat languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.notificationsItem;
      LinearLayoutCompat notificationsItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItem == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, since it is cast rather than looked up.
      return new PopupGeneralBinding((LinearLayout) rootView, appearanceItem, backToPrefs,
          languageItem, notificationsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
