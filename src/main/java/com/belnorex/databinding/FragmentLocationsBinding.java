/*
 * Binds the locations screen, whose root is a SwipeRefreshLayout wrapping a logo, a search field,
 * a radio group, a list, status text and two progress bars. inflate builds
 * R.layout.fragment_locations and passes the root to bind. bind checks twelve child IDs in order.
 * It also exposes the root a second time as locationsLayout, then constructs the binding or throws
 * with the first missing ID's name. Several IDs use underscores while their fields use camel case,
 * so latency_progress_bar backs latencyProgressBar.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * Holds the same object as locationsLayout; both come from the one view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar latencyProgressBar;

  @NonNull
  public final TextView latencyUpdate;

  /**
   * Not looked up by ID: bind takes it from the root itself, so it has no null check and can never
   * be the view named in the exception.
   */
  @NonNull
  public final SwipeRefreshLayout locationsLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Found like every other view here, by an ID lookup below the root; this binding sets up no
   * adapter or layout manager for the list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputLayout searchInput;

  /**
   * Looked up separately from searchInput, by its own ID, rather than taken from the input layout.
   */
  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CardView subCard;

  @NonNull
  public final TextView subCardText;

  @NonNull
  public final LinearLayoutCompat tableView;

  @NonNull
  public final LinearLayout topBlock;

  private FragmentLocationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar latencyProgressBar, @NonNull TextView latencyUpdate,
      @NonNull SwipeRefreshLayout locationsLayout, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recycler, @NonNull TextInputLayout searchInput,
      @NonNull TextInputEditText searchText, @NonNull CardView subCard,
      @NonNull TextView subCardText, @NonNull LinearLayoutCompat tableView,
      @NonNull LinearLayout topBlock) {
    this.rootView = rootView;
    this.latencyProgressBar = latencyProgressBar;
    this.latencyUpdate = latencyUpdate;
    this.locationsLayout = locationsLayout;
    this.logo = logo;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.searchInput = searchInput;
    this.searchText = searchText;
    this.subCard = subCard;
    this.subCardText = subCardText;
    this.tableView = tableView;
    this.topBlock = topBlock;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the SwipeRefreshLayout root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes layout params at this point; attaching is done below,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // The two latency views are checked before the root cast, so a missing latency_update is
    // reported even if the root is the wrong type.
    missingId: {
      id = R.id.latency_progress_bar;
      ProgressBar latencyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (latencyProgressBar == null) {
        break missingId;
      }

      id = R.id.latency_update;
      TextView latencyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (latencyUpdate == null) {
        break missingId;
      }

      // This cast runs partway through the lookups: a root that is not a SwipeRefreshLayout throws
      // ClassCastException after latency_update is found and before logo is searched.
      SwipeRefreshLayout locationsLayout = (SwipeRefreshLayout) rootView;

      // id still holds latency_update at this point, which is harmless because the assignment here
      // overwrites it before any further break can occur.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      // Reached after all twelve lookups; the root is cast again for the private field, which can
      // no longer fail because the same cast succeeded above.
      return new FragmentLocationsBinding((SwipeRefreshLayout) rootView, latencyProgressBar,
          latencyUpdate, locationsLayout, logo, progressBar, radioGroup, recycler, searchInput,
          searchText, subCard, subCardText, tableView, topBlock);
    }
    // For example, if recycler alone is absent, the breaks stop at that check, id holds
    // R.id.recycler, and the message ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
