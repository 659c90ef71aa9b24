/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and passes its root to bind. bind looks up 25
 * required descendants by ID in a fixed order, takes mainView from the root itself, and stops at
 * the first absent ID with an exception that names it. If every view is present, the private
 * constructor stores the root and all 26 views in final fields, which stay fixed for the life of
 * the binding.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainView, because bind supplies the root for
   * both constructor arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat aboutButton;

  @NonNull
  public final TextView autoRenewal;

  @NonNull
  public final LinearLayoutCompat autoRenewalButton;

  @NonNull
  public final ImageView check2FA;

  @NonNull
  public final ImageView checkRenewal;

  @NonNull
  public final LinearLayoutCompat connectionButton;

  @NonNull
  public final LinearLayoutCompat editAccountButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayoutCompat generalButton;

  @NonNull
  public final LinearLayoutCompat giftButton;

  @NonNull
  public final LinearLayoutCompat helpCenterButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayoutCompat logoutButton;

  /**
   * Refers to the root itself, not a child: bind fills it by casting the root instead of by
   * lookup, so changes made through mainView and through getRoot act on one view.
   */
  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final TextView newText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView subCard;

  @NonNull
  public final TextView subCardText;

  @NonNull
  public final TextView subDuration;

  @NonNull
  public final LinearLayoutCompat subPlanButton;

  /**
   * In this layout tableView is a ScrollView, while the main-screen binding's field of the same
   * name is a LinearLayoutCompat; each field's type follows the view declared in its own layout.
   */
  @NonNull
  public final ScrollView tableView;

  @NonNull
  public final LinearLayout topBlock;

  @NonNull
  public final TextView twoFA;

  @NonNull
  public final LinearLayoutCompat twoFAButton;

  @NonNull
  public final ImageView userPicture;

  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aboutButton, @NonNull TextView autoRenewal,
      @NonNull LinearLayoutCompat autoRenewalButton, @NonNull ImageView check2FA,
      @NonNull ImageView checkRenewal, @NonNull LinearLayoutCompat connectionButton,
      @NonNull LinearLayoutCompat editAccountButton, @NonNull TextView email,
      @NonNull LinearLayoutCompat generalButton, @NonNull LinearLayoutCompat giftButton,
      @NonNull LinearLayoutCompat helpCenterButton, @NonNull ImageView logo,
      @NonNull LinearLayoutCompat logoutButton, @NonNull LinearLayoutCompat mainView,
      @NonNull TextView newText, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CardView subCard,
      @NonNull TextView subCardText, @NonNull TextView subDuration,
      @NonNull LinearLayoutCompat subPlanButton, @NonNull ScrollView tableView,
      @NonNull LinearLayout topBlock, @NonNull TextView twoFA,
      @NonNull LinearLayoutCompat twoFAButton, @NonNull ImageView userPicture) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.autoRenewal = autoRenewal;
    this.autoRenewalButton = autoRenewalButton;
    this.check2FA = check2FA;
    this.checkRenewal = checkRenewal;
    this.connectionButton = connectionButton;
    this.editAccountButton = editAccountButton;
    this.email = email;
    this.generalButton = generalButton;
    this.giftButton = giftButton;
    this.helpCenterButton = helpCenterButton;
    this.logo = logo;
    this.logoutButton = logoutButton;
    this.mainView = mainView;
    this.newText = newText;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.subCard = subCard;
    this.subCardText = subCardText;
    this.subDuration = subDuration;
    this.subPlanButton = subPlanButton;
    this.tableView = tableView;
    this.topBlock = topBlock;
    this.twoFA = twoFA;
    this.twoFAButton = twoFAButton;
    this.userPicture = userPicture;
  }

  /**
   * Returns the same LinearLayoutCompat instance on every call, the view to attach or return as
   * the fragment's content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no parent-based layout params and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here even when the caller asks for it, since with true the inflater
    // returns the parent rather than the layout root that bind must receive; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose descendants carry these IDs can be bound; a view present under an ID but of
   * another class throws ClassCastException at its assignment instead of reaching the missing-view
   * message.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried;
    // only the return at the end of the block produces a binding.
    missingId: {
      id = R.id.aboutButton;
      LinearLayoutCompat aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.autoRenewal;
      TextView autoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewal == null) {
        break missingId;
      }

      id = R.id.autoRenewalButton;
      LinearLayoutCompat autoRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalButton == null) {
        break missingId;
      }

      id = R.id.check2FA;
      ImageView check2FA = ViewBindings.findChildViewById(rootView, id);
      if (check2FA == null) {
        break missingId;
      }

      id = R.id.checkRenewal;
      ImageView checkRenewal = ViewBindings.findChildViewById(rootView, id);
      if (checkRenewal == null) {
        break missingId;
      }

      id = R.id.connectionButton;
      LinearLayoutCompat connectionButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionButton == null) {
        break missingId;
      }

      id = R.id.editAccountButton;
      LinearLayoutCompat editAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.generalButton;
      LinearLayoutCompat generalButton = ViewBindings.findChildViewById(rootView, id);
      if (generalButton == null) {
        break missingId;
      }

      id = R.id.giftButton;
      LinearLayoutCompat giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.helpCenterButton;
      LinearLayoutCompat helpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      LinearLayoutCompat logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // mainView is taken by casting the root instead of by lookup, because
      // ViewBindings.findChildViewById searches the root's children and would not match the root's
      // own ID; a root that is not a LinearLayoutCompat throws ClassCastException here, before the
      // lookups from newText onward run.
      LinearLayoutCompat mainView = (LinearLayoutCompat) rootView;

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.subCard;
      CardView subCard = ViewBindings.findChildViewById(rootView, id);
      if (subCard == null) {
        break missingId;
      }

      id = R.id.subCardText;
      TextView subCardText = ViewBindings.findChildViewById(rootView, id);
      if (subCardText == null) {
        break missingId;
      }

      id = R.id.subDuration;
      TextView subDuration = ViewBindings.findChildViewById(rootView, id);
      if (subDuration == null) {
        break missingId;
      }

      id = R.id.subPlanButton;
      LinearLayoutCompat subPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (subPlanButton == null) {
        break missingId;
      }

      id = R.id.tableView;
      ScrollView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.topBlock;
      LinearLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.twoFA;
      TextView twoFA = ViewBindings.findChildViewById(rootView, id);
      if (twoFA == null) {
        break missingId;
      }

      id = R.id.twoFAButton;
      LinearLayoutCompat twoFAButton = ViewBindings.findChildViewById(rootView, id);
      if (twoFAButton == null) {
        break missingId;
      }

      id = R.id.userPicture;
      ImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      // The root was already cast once for mainView, so by this point the cast to
      // LinearLayoutCompat cannot fail.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, aboutButton, autoRenewal,
          autoRenewalButton, check2FA, checkRenewal, connectionButton, editAccountButton, email,
          generalButton, giftButton, helpCenterButton, logo, logoutButton, mainView, newText,
          progressBar, refreshLayout, subCard, subCardText, subDuration, subPlanButton, tableView,
          topBlock, twoFA, twoFAButton, userPicture);
    }
    // Worked example: if every view up to logoutButton is found but newText is missing, the break
    // leaves id equal to R.id.newText, and the message names it with a resource name of the form
    // package:id/newText.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name, so a layout lacking any
    // of the 25 looked-up IDs fails when bind runs, never later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
