/*
 * Turns R.layout.fragment_about into a view tree with typed handles. inflate builds the tree
 * unattached, then bind looks up backToSettings, privacyItem, termsItem and versionName in that
 * order. Only when all four are found does the private constructor store them with the root, so
 * every field of an instance is non-null.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

/**
 * Typed references to the four required views of R.layout.fragment_about. A missing view makes
 * bind() throw, naming its id.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast to LinearLayout only after all four lookups succeed. A
   * root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final LinearLayoutCompat privacyItem;

  @NonNull
  public final LinearLayoutCompat termsItem;

  @NonNull
  public final TextView versionName;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backToSettings,
      @NonNull LinearLayoutCompat privacyItem, @NonNull LinearLayoutCompat termsItem,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.backToSettings = backToSettings;
    this.privacyItem = privacyItem;
    this.termsItem = termsItem;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, the root's layout attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked alphabetically, so when privacyItem and termsItem are both missing the
      // message names privacyItem.
      id = R.id.backToSettings;
      // findChildViewById searches the root's children and their subtrees, not the root itself. A
      // found view of another type fails the assignment with ClassCastException.
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.privacyItem;
      LinearLayoutCompat privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.termsItem;
      LinearLayoutCompat termsItem = ViewBindings.findChildViewById(rootView, id);
      if (termsItem == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayout) rootView, backToSettings, privacyItem,
          termsItem, versionName);
    }
    // getResourceName gives the "package:type/entry" form, such as "…:id/versionName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
