/*
 * Gives typed access to the views of the popup_main layout: a LinearLayout root, three
 * LinearLayoutCompat items and a TextView. The inflate overloads build the view tree and hand it
 * to bind, which checks four ids in order and throws naming the first one not found, so a returned
 * instance holds every view.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class PopupMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutItem;

  @NonNull
  public final LinearLayoutCompat connectionItem;

  /**
   * Unlike the other three items this is a TextView, so the view with this id must be a TextView
   * or a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextView generalItem;

  @NonNull
  public final LinearLayoutCompat helpCenterItem;

  private PopupMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat aboutItem,
      @NonNull LinearLayoutCompat connectionItem, @NonNull TextView generalItem,
      @NonNull LinearLayoutCompat helpCenterItem) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.connectionItem = connectionItem;
    this.generalItem = generalItem;
    this.helpCenterItem = helpCenterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give the root no container layout parameters and skip attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only shapes layout parameters. Attaching
    // is done by the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If aboutItem and helpCenterItem are both missing, the message names aboutItem, since the
      // block exits at the first failed check.
      id = R.id.aboutItem;
      LinearLayoutCompat aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.connectionItem;
      LinearLayoutCompat connectionItem = ViewBindings.findChildViewById(rootView, id);
      if (connectionItem == null) {
        break missingId;
      }

      id = R.id.generalItem;
      TextView generalItem = ViewBindings.findChildViewById(rootView, id);
      if (generalItem == null) {
        break missingId;
      }

      id = R.id.helpCenterItem;
      LinearLayoutCompat helpCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterItem == null) {
        break missingId;
      }

      return new PopupMainBinding((LinearLayout) rootView, aboutItem, connectionItem, generalItem,
          helpCenterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
