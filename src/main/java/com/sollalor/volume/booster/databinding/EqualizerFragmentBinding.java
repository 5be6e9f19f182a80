/*
 * Binds the equalizer_fragment layout to typed references under a LinearLayout root: five
 * TextViews centerFreq0 to centerFreq4, five FrameLayouts fl1 to fl5, five SeekBars mySeekBar0 to
 * mySeekBar4, two LinearLayouts and a RecyclerView. inflate builds the tree from
 * R.layout.equalizer_fragment, optionally attaches it, and passes the root to bind. bind resolves
 * the eighteen children one by one in declaration order. It stops at the first one absent and
 * reports its resource name; the binding is built only when all eighteen are present.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class EqualizerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView and SeekBar groups are numbered from 0 while the FrameLayout group is numbered
   * from 1, so the first of each group is centerFreq0, mySeekBar0 and fl1; index arithmetic across
   * groups must allow for that offset.
   */
  @NonNull
  public final TextView centerFreq0;

  @NonNull
  public final TextView centerFreq1;

  @NonNull
  public final TextView centerFreq2;

  @NonNull
  public final TextView centerFreq3;

  @NonNull
  public final TextView centerFreq4;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final LinearLayout linearLayoutEqual;

  /**
   * A plain android.widget.SeekBar, unlike the CircularSeekBar in the bass seek binding; the view
   * at R.id.mySeekBar0 must be a SeekBar or a subclass.
   */
  @NonNull
  public final SeekBar mySeekBar0;

  @NonNull
  public final SeekBar mySeekBar1;

  @NonNull
  public final SeekBar mySeekBar2;

  @NonNull
  public final SeekBar mySeekBar3;

  @NonNull
  public final SeekBar mySeekBar4;

  @NonNull
  public final LinearLayout presetView;

  /**
   * Uses AndroidX RecyclerView; the layout must use that class, since the assignment in bind casts
   * to it.
   */
  @NonNull
  public final RecyclerView presetrclv;

  /**
   * Fifteen of the eighteen children come in groups of five that share a type, so swapping two
   * arguments within a group compiles but binds the wrong view; the call in bind passes them in
   * this exact order.
   */
  private EqualizerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView centerFreq0,
      @NonNull TextView centerFreq1, @NonNull TextView centerFreq2, @NonNull TextView centerFreq3,
      @NonNull TextView centerFreq4, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull FrameLayout fl3, @NonNull FrameLayout fl4, @NonNull FrameLayout fl5,
      @NonNull LinearLayout linearLayoutEqual, @NonNull SeekBar mySeekBar0,
      @NonNull SeekBar mySeekBar1, @NonNull SeekBar mySeekBar2, @NonNull SeekBar mySeekBar3,
      @NonNull SeekBar mySeekBar4, @NonNull LinearLayout presetView,
      @NonNull RecyclerView presetrclv) {
    this.rootView = rootView;
    this.centerFreq0 = centerFreq0;
    this.centerFreq1 = centerFreq1;
    this.centerFreq2 = centerFreq2;
    this.centerFreq3 = centerFreq3;
    this.centerFreq4 = centerFreq4;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.linearLayoutEqual = linearLayoutEqual;
    this.mySeekBar0 = mySeekBar0;
    this.mySeekBar1 = mySeekBar1;
    this.mySeekBar2 = mySeekBar2;
    this.mySeekBar3 = mySeekBar3;
    this.mySeekBar4 = mySeekBar4;
    this.presetView = presetView;
    this.presetrclv = presetrclv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root receives parent's layout params; the
    // add below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.equalizer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.centerFreq0;
      TextView centerFreq0 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq0 == null) {
        break missingId;
      }

      id = R.id.centerFreq1;
      TextView centerFreq1 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq1 == null) {
        break missingId;
      }

      id = R.id.centerFreq2;
      TextView centerFreq2 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq2 == null) {
        break missingId;
      }

      id = R.id.centerFreq3;
      TextView centerFreq3 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq3 == null) {
        break missingId;
      }

      id = R.id.centerFreq4;
      TextView centerFreq4 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq4 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutEqual;
      LinearLayout linearLayoutEqual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEqual == null) {
        break missingId;
      }

      // A view with this ID that is not a SeekBar is found by the lookup but fails the cast on
      // assignment with ClassCastException, not with the missing-view message.
      id = R.id.mySeekBar0;
      SeekBar mySeekBar0 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar0 == null) {
        break missingId;
      }

      id = R.id.mySeekBar1;
      SeekBar mySeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar1 == null) {
        break missingId;
      }

      id = R.id.mySeekBar2;
      SeekBar mySeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar2 == null) {
        break missingId;
      }

      id = R.id.mySeekBar3;
      SeekBar mySeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar3 == null) {
        break missingId;
      }

      id = R.id.mySeekBar4;
      SeekBar mySeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar4 == null) {
        break missingId;
      }

      id = R.id.presetView;
      LinearLayout presetView = ViewBindings.findChildViewById(rootView, id);
      if (presetView == null) {
        break missingId;
      }

      id = R.id.presetrclv;
      RecyclerView presetrclv = ViewBindings.findChildViewById(rootView, id);
      if (presetrclv == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the cast requires the root to be a
      // LinearLayout.
      return new EqualizerFragmentBinding((LinearLayout) rootView, centerFreq0, centerFreq1,
          centerFreq2, centerFreq3, centerFreq4, fl1, fl2, fl3, fl4, fl5, linearLayoutEqual,
          mySeekBar0, mySeekBar1, mySeekBar2, mySeekBar3, mySeekBar4, presetView, presetrclv);
    }
    // If centerFreq0 through fl5 are all present and linearLayoutEqual is absent, id holds
    // R.id.linearLayoutEqual and the message ends in id/linearLayoutEqual; later views such as
    // presetrclv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
