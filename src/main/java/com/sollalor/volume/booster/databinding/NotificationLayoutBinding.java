/*
 * Holds typed references to the views of the notification_layout resource: a RelativeLayout root,
 * three TextViews, three ImageViews and a nested RelativeLayout. Both inflate methods build the
 * view tree and hand it to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. Instances come only from bind, so every public
 * field is set once, to a view that was found.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistname;

  @NonNull
  public final TextView mainnn;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView openplayer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout playerlay;

  @NonNull
  public final ImageView previous;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistname, @NonNull TextView mainnn, @NonNull ImageView next,
      @NonNull TextView openplayer, @NonNull ImageView play, @NonNull RelativeLayout playerlay,
      @NonNull ImageView previous) {
    this.rootView = rootView;
    this.artistname = artistname;
    this.mainnn = mainnn;
    this.next = next;
    this.openplayer = openplayer;
    this.play = play;
    this.playerlay = playerlay;
    this.previous = previous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent only supplies layout params
    // during inflation; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the missing
    // view. For example, if artistname and mainnn are found but next is not, the message names
    // R.id.next. Checks run in field order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.artistname;
      TextView artistname = ViewBindings.findChildViewById(rootView, id);
      if (artistname == null) {
        break missingId;
      }

      id = R.id.mainnn;
      TextView mainnn = ViewBindings.findChildViewById(rootView, id);
      if (mainnn == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.openplayer;
      TextView openplayer = ViewBindings.findChildViewById(rootView, id);
      if (openplayer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playerlay;
      RelativeLayout playerlay = ViewBindings.findChildViewById(rootView, id);
      if (playerlay == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new NotificationLayoutBinding((RelativeLayout) rootView, artistname, mainnn, next,
          openplayer, play, playerlay, previous);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
