/*
 * Holds typed references to a connected account row: its LinearLayout root, the service icon, the
 * service name, the connected-to text and a toggle button. inflate builds the row and passes it to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ConnectedAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectedServiceIcon;

  @NonNull
  public final TextView connectedTo;

  @NonNull
  public final Button connectionToggleButton;

  @NonNull
  public final TextView serviceName;

  /**
   * The constructor is private, so rows come only from bind with all four views present.
   */
  private ConnectedAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectedServiceIcon, @NonNull TextView connectedTo,
      @NonNull Button connectionToggleButton, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.connectedServiceIcon = connectedServiceIcon;
    this.connectedTo = connectedTo;
    this.connectionToggleButton = connectionToggleButton;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, when given, only shapes the root's layout
    // params. Attaching is done by hand and throws if parent is null.
    View root = inflater.inflate(R.layout.connected_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedAccountItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run as icon, connectedTo, toggle button, then serviceName. The order decides which
      // id is reported when several are missing.
      id = R.id.connectedServiceIcon;
      ImageView connectedServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedServiceIcon == null) {
        break missingId;
      }

      id = R.id.connectedTo;
      TextView connectedTo = ViewBindings.findChildViewById(rootView, id);
      if (connectedTo == null) {
        break missingId;
      }

      id = R.id.connectionToggleButton;
      Button connectionToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionToggleButton == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ConnectedAccountItemBinding((LinearLayout) rootView, connectedServiceIcon,
          connectedTo, connectionToggleButton, serviceName);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
