/*
 * Gives typed access to the root and six child views of the inflated layout. There are two
 * buttons, three text views and one image view. inflate() inflates the layout detached, optionally
 * adds it to a parent, and always finishes in bind(). bind() resolves each id in turn and either
 * builds the immutable binding or throws for the first missing id.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

/**
 * Typed references to the six required views of R.layout.fragment_subscription. A missing view
 * makes bind() throw, naming its id.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). Its LinearLayout type rests on the cast in
   * bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button openBotButton;

  @NonNull
  public final Button openSiteButton;

  @NonNull
  public final TextView resetDate;

  @NonNull
  public final TextView subDuration;

  /**
   * Constructed only by bind() after all six views are found, which is what keeps every field
   * non-null.
   */
  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToSettings, @NonNull TextView balance, @NonNull Button openBotButton,
      @NonNull Button openSiteButton, @NonNull TextView resetDate, @NonNull TextView subDuration) {
    this.rootView = rootView;
    this.backToSettings = backToSettings;
    this.balance = balance;
    this.openBotButton = openBotButton;
    this.openSiteButton = openSiteButton;
    this.resetDate = resetDate;
    this.subDuration = subDuration;
  }

  /**
   * Covariant override returning LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // addView() has already run when bind() is called, so a missing view throws with the root left
    // inside the parent.
    return bind(root);
  }

  /**
   * Order of lookup is backToSettings, balance, openBotButton, openSiteButton, resetDate,
   * subDuration. Example: if balance and resetDate are both missing, id is R.id.balance at the
   * break, and the message names balance.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backToSettings;
      // The generic lookup casts to ImageView here, so a view of another class with this id throws
      // ClassCastException.
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.openBotButton;
      Button openBotButton = ViewBindings.findChildViewById(rootView, id);
      if (openBotButton == null) {
        break missingId;
      }

      id = R.id.openSiteButton;
      Button openSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (openSiteButton == null) {
        break missingId;
      }

      id = R.id.resetDate;
      TextView resetDate = ViewBindings.findChildViewById(rootView, id);
      if (resetDate == null) {
        break missingId;
      }

      id = R.id.subDuration;
      TextView subDuration = ViewBindings.findChildViewById(rootView, id);
      if (subDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, backToSettings, balance,
          openBotButton, openSiteButton, resetDate, subDuration);
    }
    // Reached only by a break. getResourceName() resolves the failing id to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
