/*
 * Binds the bass_fragment layout. Two children, seekBasss and seekVirt, are found as plain views
 * and each is wrapped by CusBassSeekBinding.bind, so the fragment reaches their inner views
 * through nested bindings. The two switch ImageViews are looked up directly. bind checks the four
 * ids in order, throws a NullPointerException naming the first missing one, and otherwise casts
 * the root to RelativeLayout and builds the binding.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class BassFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bassswitch;

  /**
   * seekBasss and seekVirt have the same binding type and so the same inner fields. Only the id
   * each was found under tells them apart.
   */
  @NonNull
  public final CusBassSeekBinding seekBasss;

  @NonNull
  public final CusBassSeekBinding seekVirt;

  @NonNull
  public final ImageView virtualizerswitch;

  private BassFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bassswitch,
      @NonNull CusBassSeekBinding seekBasss, @NonNull CusBassSeekBinding seekVirt,
      @NonNull ImageView virtualizerswitch) {
    this.rootView = rootView;
    this.bassswitch = bassswitch;
    this.seekBasss = seekBasss;
    this.seekVirt = seekVirt;
    this.virtualizerswitch = virtualizerswitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView below, so the
    // root given to bind is the same either way.
    View root = inflater.inflate(R.layout.bass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BassFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bassswitch;
      ImageView bassswitch = ViewBindings.findChildViewById(rootView, id);
      if (bassswitch == null) {
        break missingId;
      }

      id = R.id.seekBasss;
      // Typed as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding built next.
      View seekBasss = ViewBindings.findChildViewById(rootView, id);
      if (seekBasss == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so seekBasss is wrapped even if
      // seekVirt or virtualizerswitch later turns out to be missing.
      CusBassSeekBinding binding_seekBasss = CusBassSeekBinding.bind(seekBasss);

      id = R.id.seekVirt;
      View seekVirt = ViewBindings.findChildViewById(rootView, id);
      if (seekVirt == null) {
        break missingId;
      }
      CusBassSeekBinding binding_seekVirt = CusBassSeekBinding.bind(seekVirt);

      id = R.id.virtualizerswitch;
      ImageView virtualizerswitch = ViewBindings.findChildViewById(rootView, id);
      if (virtualizerswitch == null) {
        break missingId;
      }

      return new BassFragmentBinding((RelativeLayout) rootView, bassswitch, binding_seekBasss,
          binding_seekVirt, virtualizerswitch);
    }
    // The message names the last id tried. Only the four top-level ids of this layout can appear
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
