/*
 * Binds the booster_fragment layout to typed fields. inflate builds the view tree from
 * R.layout.booster_fragment, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up each required child by ID and throws as soon as one is absent. The resulting object
 * holds final references to the LinearLayout root and its children, including a nested
 * SeekbarCircleCustomBinding for the seekCircleCustom view, so callers reach views without further
 * lookups.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class BoosterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnlay;

  @NonNull
  public final TextView currentvol;

  @NonNull
  public final ImageView hundred;

  @NonNull
  public final ImageView max;

  @NonNull
  public final ImageView onefifty;

  /**
   * Wraps the view with ID seekCircleCustom in its own binding, so that view's children are
   * reached through this object rather than from this layout directly.
   */
  @NonNull
  public final SeekbarCircleCustomBinding seekCircleCustom;

  @NonNull
  public final ImageView sixty;

  /**
   * Bound to R.id.volume_1, so the layout ID differs from this field name by its underscore.
   */
  @NonNull
  public final LinearLayout volume1;

  private BoosterFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnlay,
      @NonNull TextView currentvol, @NonNull ImageView hundred, @NonNull ImageView max,
      @NonNull ImageView onefifty, @NonNull SeekbarCircleCustomBinding seekCircleCustom,
      @NonNull ImageView sixty, @NonNull LinearLayout volume1) {
    this.rootView = rootView;
    this.btnlay = btnlay;
    this.currentvol = currentvol;
    this.hundred = hundred;
    this.max = max;
    this.onefifty = onefifty;
    this.seekCircleCustom = seekCircleCustom;
    this.sixty = sixty;
    this.volume1 = volume1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view; the add happens below only when requested, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.booster_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnlay;
      LinearLayout btnlay = ViewBindings.findChildViewById(rootView, id);
      if (btnlay == null) {
        break missingId;
      }

      id = R.id.currentvol;
      TextView currentvol = ViewBindings.findChildViewById(rootView, id);
      if (currentvol == null) {
        break missingId;
      }

      id = R.id.hundred;
      ImageView hundred = ViewBindings.findChildViewById(rootView, id);
      if (hundred == null) {
        break missingId;
      }

      id = R.id.max;
      ImageView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.onefifty;
      ImageView onefifty = ViewBindings.findChildViewById(rootView, id);
      if (onefifty == null) {
        break missingId;
      }

      id = R.id.seekCircleCustom;
      View seekCircleCustom = ViewBindings.findChildViewById(rootView, id);
      if (seekCircleCustom == null) {
        break missingId;
      }
      // The nested binding runs its own lookups right away, so a child missing inside
      // seekCircleCustom throws from that bind before sixty and volume_1 are checked.
      SeekbarCircleCustomBinding binding_seekCircleCustom = SeekbarCircleCustomBinding.bind(seekCircleCustom);

      id = R.id.sixty;
      ImageView sixty = ViewBindings.findChildViewById(rootView, id);
      if (sixty == null) {
        break missingId;
      }

      id = R.id.volume_1;
      LinearLayout volume1 = ViewBindings.findChildViewById(rootView, id);
      if (volume1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BoosterFragmentBinding((LinearLayout) rootView, btnlay, currentvol, hundred, max,
          onefifty, binding_seekCircleCustom, sixty, volume1);
    }
    // Only the first absent ID in lookup order is reported: if btnlay is present and currentvol is
    // absent, id still holds R.id.currentvol and the message ends in id/currentvol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
