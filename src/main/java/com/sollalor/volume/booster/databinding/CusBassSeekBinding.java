/*
 * Binds the cus_bass_seek layout, whose root is a ConstraintLayout, to typed references to two
 * ImageViews and a CircularSeekBar. inflate creates the tree and delegates to bind. bind resolves
 * the three children by ID in a fixed order and throws, naming the first one it does not find.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.utils.CircularSeekBar;

public final class CusBassSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imgSeek;

  /**
   * The lookup result is cast to CircularSeekBar on assignment, so a view of another class under
   * R.id.seekbar fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CircularSeekBar seekbar;

  private CusBassSeekBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView imgSeek, @NonNull CircularSeekBar seekbar) {
    this.rootView = rootView;
    this.background = background;
    this.imgSeek = imgSeek;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusBassSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusBassSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cus_bass_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusBassSeekBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imgSeek;
      ImageView imgSeek = ViewBindings.findChildViewById(rootView, id);
      if (imgSeek == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new CusBassSeekBinding((ConstraintLayout) rootView, background, imgSeek, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
