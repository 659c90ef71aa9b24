/*
 * Holds typed references to the views of the fragment_main layout, so callers can reach them
 * without their own findViewById calls. A binding is made either by inflate, which builds the
 * layout and hands the new root to bind, or by calling bind on a root that is already inflated.
 * bind looks up each of the 27 required descendant views by ID in a fixed order and stops at the
 * first one that is absent. Otherwise it passes all of them to the private constructor, which only
 * stores them. The set of referenced views is fixed when bind runs, so views added or replaced in
 * the tree later are not seen through this binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnorex.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given, so it is never one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView buttonActive;

  @NonNull
  public final LottieAnimationView buttonDeactive;

  /**
   * Guidelines are ConstraintLayout positioning anchors and are not drawn, yet bind still treats
   * them as required, so a layout that drops one fails in bind just as it would for a visible
   * view.
   */
  @NonNull
  public final Guideline buttonGuidelineTop;

  @NonNull
  public final LottieAnimationView buttonOff;

  @NonNull
  public final LottieAnimationView buttonOn;

  @NonNull
  public final TextView connected;

  @NonNull
  public final LinearLayout connectionData;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayoutCompat countryBar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddleTop;

  @NonNull
  public final Guideline guidelineMiddleTop2;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final ImageView placeHolderImage;

  @NonNull
  public final ConstraintLayout powerButton;

  @NonNull
  public final TextView secureTraffic;

  @NonNull
  public final LinearLayoutCompat signalBar;

  @NonNull
  public final CardView subCard;

  @NonNull
  public final TextView subCardText;

  @NonNull
  public final LinearLayoutCompat tableView;

  @NonNull
  public final LinearLayout topBlock;

  @NonNull
  public final LottieAnimationView waves;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView buttonActive, @NonNull LottieAnimationView buttonDeactive,
      @NonNull Guideline buttonGuidelineTop, @NonNull LottieAnimationView buttonOff,
      @NonNull LottieAnimationView buttonOn, @NonNull TextView connected,
      @NonNull LinearLayout connectionData, @NonNull TextView connectionStatus,
      @NonNull TextView country, @NonNull LinearLayoutCompat countryBar, @NonNull TextView duration,
      @NonNull ImageView flag, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineMiddleTop, @NonNull Guideline guidelineMiddleTop2,
      @NonNull TextView ipAddress, @NonNull ImageView logo, @NonNull LinearLayout map,
      @NonNull ImageView placeHolderImage, @NonNull ConstraintLayout powerButton,
      @NonNull TextView secureTraffic, @NonNull LinearLayoutCompat signalBar,
      @NonNull CardView subCard, @NonNull TextView subCardText,
      @NonNull LinearLayoutCompat tableView, @NonNull LinearLayout topBlock,
      @NonNull LottieAnimationView waves) {
    this.rootView = rootView;
    this.buttonActive = buttonActive;
    this.buttonDeactive = buttonDeactive;
    this.buttonGuidelineTop = buttonGuidelineTop;
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.connected = connected;
    this.connectionData = connectionData;
    this.connectionStatus = connectionStatus;
    this.country = country;
    this.countryBar = countryBar;
    this.duration = duration;
    this.flag = flag;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddleTop = guidelineMiddleTop;
    this.guidelineMiddleTop2 = guidelineMiddleTop2;
    this.ipAddress = ipAddress;
    this.logo = logo;
    this.map = map;
    this.placeHolderImage = placeHolderImage;
    this.powerButton = powerButton;
    this.secureTraffic = secureTraffic;
    this.signalBar = signalBar;
    this.subCard = subCard;
    this.subCardText = subCardText;
    this.tableView = tableView;
    this.topBlock = topBlock;
    this.waves = waves;
  }

  /**
   * Returns the same root instance on every call, the view a fragment would hand back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-based layout
   * params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, because with true
    // it would return the parent instead of the layout root, and bind needs the root; parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; a null parent is only usable together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the IDs below, whether it came from inflate or
   * elsewhere; a view found under an ID but of another class makes the assignment throw
   * ClassCastException instead of producing the missing-view error.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the ID that failed; the return at the block's end is the only path that yields a
    // binding.
    missingId: {
      id = R.id.buttonActive;
      LottieAnimationView buttonActive = ViewBindings.findChildViewById(rootView, id);
      if (buttonActive == null) {
        break missingId;
      }

      id = R.id.buttonDeactive;
      LottieAnimationView buttonDeactive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactive == null) {
        break missingId;
      }

      // Field names are camelCase even where the layout ID uses underscores, so this field is
      // buttonGuidelineTop while the ID is button_guideline_top; searching the layout for the
      // field name will not find it.
      id = R.id.button_guideline_top;
      Guideline buttonGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuidelineTop == null) {
        break missingId;
      }

      id = R.id.buttonOff;
      LottieAnimationView buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.buttonOn;
      LottieAnimationView buttonOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOn == null) {
        break missingId;
      }

      id = R.id.connected;
      TextView connected = ViewBindings.findChildViewById(rootView, id);
      if (connected == null) {
        break missingId;
      }

      id = R.id.connectionData;
      LinearLayout connectionData = ViewBindings.findChildViewById(rootView, id);
      if (connectionData == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_bar;
      LinearLayoutCompat countryBar = ViewBindings.findChildViewById(rootView, id);
      if (countryBar == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_middle_top;
      Guideline guidelineMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleTop == null) {
        break missingId;
      }

      id = R.id.guideline_middle_top2;
      Guideline guidelineMiddleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleTop2 == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.placeHolderImage;
      ImageView placeHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      id = R.id.powerButton;
      ConstraintLayout powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.secureTraffic;
      TextView secureTraffic = ViewBindings.findChildViewById(rootView, id);
      if (secureTraffic == null) {
        break missingId;
      }

      id = R.id.signal_bar;
      LinearLayoutCompat signalBar = ViewBindings.findChildViewById(rootView, id);
      if (signalBar == null) {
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

      id = R.id.tableView;
      LinearLayoutCompat tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.topBlock;
      LinearLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.waves;
      LottieAnimationView waves = ViewBindings.findChildViewById(rootView, id);
      if (waves == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; it runs only after all 27 lookups
      // succeed, so a root of another type passes every check and then fails here with
      // ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, buttonActive, buttonDeactive,
          buttonGuidelineTop, buttonOff, buttonOn, connected, connectionData, connectionStatus,
          country, countryBar, duration, flag, guidelineCenter, guidelineMiddleTop,
          guidelineMiddleTop2, ipAddress, logo, map, placeHolderImage, powerButton, secureTraffic,
          signalBar, subCard, subCardText, tableView, topBlock, waves);
    }
    // Worked example: if buttonActive and buttonDeactive are found but button_guideline_top is
    // not, the break leaves id equal to R.id.button_guideline_top, and getResourceName turns it
    // into a name of the form package:id/button_guideline_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying the resource name, so a layout
    // that lost a required view fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
