/*
 * Turns R.layout.fragment_settings into a view tree with typed handles on its four rows. inflate
 * builds the tree without attaching it, then bind resolves aboutItem, connectionItem, generalItem
 * and helpCenterItem in that order. The first failure stops the search. Only a full set reaches
 * the private constructor, so callers can set click listeners on every field without null checks.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

/**
 * Typed references to the four required views of R.layout.fragment_settings. A missing view makes
 * bind() throw, naming its id.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only once every row is found. A different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutItem;

  @NonNull
  public final LinearLayoutCompat connectionItem;

  @NonNull
  public final LinearLayoutCompat generalItem;

  @NonNull
  public final LinearLayoutCompat helpCenterItem;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat aboutItem, @NonNull LinearLayoutCompat connectionItem,
      @NonNull LinearLayoutCompat generalItem, @NonNull LinearLayoutCompat helpCenterItem) {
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Passing true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order is alphabetical by id. If generalItem and helpCenterItem are both absent, only
      // generalItem is reported.
      id = R.id.aboutItem;
      // The lookup descends from the root's children, so the id on the root itself is not matched.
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
      LinearLayoutCompat generalItem = ViewBindings.findChildViewById(rootView, id);
      if (generalItem == null) {
        break missingId;
      }

      id = R.id.helpCenterItem;
      LinearLayoutCompat helpCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterItem == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, aboutItem, connectionItem,
          generalItem, helpCenterItem);
    }
    // For example, a missing aboutItem gives "Missing required view with ID: …:id/aboutItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
