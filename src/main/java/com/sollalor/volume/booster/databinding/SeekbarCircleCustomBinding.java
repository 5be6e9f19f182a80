/*
 * Binds the seekbar_circle_custom layout: a ConstraintLayout root with two ImageViews and a
 * CircularSeekBar child. inflate creates the tree and passes it to bind. bind looks up background,
 * imgSeek and seekbar by id in that order. It either returns a binding holding all three or throws
 * with the name of the first id it could not find.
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

public final class SeekbarCircleCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imgSeek;

  @NonNull
  public final CircularSeekBar seekbar;

  private SeekbarCircleCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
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
  public static SeekbarCircleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarCircleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree; the addView below attaches it only on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seekbar_circle_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarCircleCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id holding the lookup that failed, so the message below names that view; with
    // background missing, imgSeek and seekbar are never searched.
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
      // findChildViewById is generic, so its result is cast to CircularSeekBar on assignment; a
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the missing-id path.
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SeekbarCircleCustomBinding((ConstraintLayout) rootView, background, imgSeek,
          seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
