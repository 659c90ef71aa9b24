/*
 * Holds typed references to the small widget layout: its FrameLayout root, the country and flag
 * images, the country bar, an inner frame, the ip text, a button image and a status image. inflate
 * builds the view tree and passes it to bind. bind looks up six children by id in a fixed order
 * and takes main from the root itself. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class AppWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final LinearLayout countryBar;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView ip;

  /**
   * Points at the same view as the root, not at a child that was looked up.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView widgetButton;

  @NonNull
  public final ImageView widgetConnectionStatus;

  /**
   * The constructor is private, so only bind creates instances, after all lookups succeed.
   */
  private AppWidgetSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView country,
      @NonNull LinearLayout countryBar, @NonNull ImageView flag, @NonNull FrameLayout frame,
      @NonNull TextView ip, @NonNull FrameLayout main, @NonNull ImageView widgetButton,
      @NonNull ImageView widgetConnectionStatus) {
    this.rootView = rootView;
    this.country = country;
    this.countryBar = countryBar;
    this.flag = flag;
    this.frame = frame;
    this.ip = ip;
    this.main = main;
    this.widgetButton = widgetButton;
    this.widgetConnectionStatus = widgetConnectionStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below handles that. It throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.app_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order: country, countryBar, flag, frame, ip, widgetButton, then
      // widgetConnectionStatus. If both flag and ip are missing, the error reports flag.
      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryBar;
      LinearLayout countryBar = ViewBindings.findChildViewById(rootView, id);
      if (countryBar == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing, because it is the root cast to FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.widgetButton;
      ImageView widgetButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetButton == null) {
        break missingId;
      }

      id = R.id.widgetConnectionStatus;
      ImageView widgetConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetConnectionStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and main return the same
      // object.
      return new AppWidgetSmallBinding((FrameLayout) rootView, country, countryBar, flag, frame, ip,
          main, widgetButton, widgetConnectionStatus);
    }
    // id holds the failed lookup, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
