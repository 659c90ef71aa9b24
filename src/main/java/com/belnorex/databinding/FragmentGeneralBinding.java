/*
 * Binds the general-settings layout: a back image and three LinearLayoutCompat rows under a
 * LinearLayout root. inflate builds R.layout.fragment_general and passes it to bind. bind looks
 * the four views up by ID and either returns a binding holding all of them or throws, naming the
 * first ID it could not find.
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

public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat appearanceItem;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final LinearLayoutCompat languageItem;

  @NonNull
  public final LinearLayoutCompat notificationsItem;

  /**
   * Parameter order is alphabetical and matches the lookup order in bind.
   */
  private FragmentGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat appearanceItem, @NonNull ImageView backToSettings,
      @NonNull LinearLayoutCompat languageItem, @NonNull LinearLayoutCompat notificationsItem) {
    this.rootView = rootView;
    this.appearanceItem = appearanceItem;
    this.backToSettings = backToSettings;
    this.languageItem = languageItem;
    this.notificationsItem = notificationsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attach, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // Lookups run in the order appearanceItem, backToSettings, languageItem, notificationsItem;
    // only the first gap is reported, so a layout missing several rows needs several runs to
    // reveal them all.
    missingId: {
      id = R.id.appearanceItem;
      // Each row must be a LinearLayoutCompat; a view of another type with this ID causes
      // ClassCastException at the assignment.
      LinearLayoutCompat appearanceItem = ViewBindings.findChildViewById(rootView, id);
      if (appearanceItem == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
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

      // The root must be a LinearLayout or the cast throws after all four lookups have passed.
      return new FragmentGeneralBinding((LinearLayout) rootView, appearanceItem, backToSettings,
          languageItem, notificationsItem);
    }
    // The message carries the resource's full name from getResourceName, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
