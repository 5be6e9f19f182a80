/*
 * Binds the item_color layout to its LinearLayout root and two ImageViews with IDs item and
 * otherColor. inflate builds the tree and passes it to bind, which looks up item and then
 * otherColor and throws, naming the first one it cannot find.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView item;

  @NonNull
  public final ImageView otherColor;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView item,
      @NonNull ImageView otherColor) {
    this.rootView = rootView;
    this.item = item;
    this.otherColor = otherColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; the view is added to parent below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item;
      ImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.otherColor;
      ImageView otherColor = ViewBindings.findChildViewById(rootView, id);
      if (otherColor == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a LinearLayout root.
      return new ItemColorBinding((LinearLayout) rootView, item, otherColor);
    }
    // If item is absent, id still holds R.id.item and otherColor is never looked up, so the
    // message ends in id/item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
