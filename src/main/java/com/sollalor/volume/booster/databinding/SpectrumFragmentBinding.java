/*
 * Binds the spectrum_fragment layout: a RelativeLayout root holding seven visualizer views of
 * different classes plus two ImageViews, left and right. inflate builds the tree and passes it to
 * bind. bind looks up all nine children by id and returns a binding only when every one is
 * present. Each field is named after its own class, except barvisulizer, left and right; the
 * public fields are final and set only in the private constructor.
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
import com.sollalor.volume.booster.visulizer.BarVisualizer;
import com.sollalor.volume.booster.visulizer.CircleBarVisualizer;
import com.sollalor.volume.booster.visulizer.CircleBarVisualizerSmooth;
import com.sollalor.volume.booster.visulizer.CircleVisualizer;
import com.sollalor.volume.booster.visulizer.LineBarVisualizer;
import com.sollalor.volume.booster.visulizer.LineVisualizer;
import com.sollalor.volume.booster.visulizer.SquareBarVisualizer;

public final class SpectrumFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type; other code reaches it as binding.CircleBarVisualizer,
   * while the bare name in a type position still means the class.
   */
  @NonNull
  public final CircleBarVisualizer CircleBarVisualizer;

  @NonNull
  public final CircleBarVisualizerSmooth CircleBarVisualizerSmooth;

  @NonNull
  public final CircleVisualizer CircleVisualizer;

  @NonNull
  public final LineBarVisualizer LineBarVisualizer;

  @NonNull
  public final LineVisualizer LineVisualizer;

  @NonNull
  public final SquareBarVisualizer SquareBarVisualizer;

  @NonNull
  public final BarVisualizer barvisulizer;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  private SpectrumFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleBarVisualizer CircleBarVisualizer,
      @NonNull CircleBarVisualizerSmooth CircleBarVisualizerSmooth,
      @NonNull CircleVisualizer CircleVisualizer, @NonNull LineBarVisualizer LineBarVisualizer,
      @NonNull LineVisualizer LineVisualizer, @NonNull SquareBarVisualizer SquareBarVisualizer,
      @NonNull BarVisualizer barvisulizer, @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.CircleBarVisualizer = CircleBarVisualizer;
    this.CircleBarVisualizerSmooth = CircleBarVisualizerSmooth;
    this.CircleVisualizer = CircleVisualizer;
    this.LineBarVisualizer = LineBarVisualizer;
    this.LineVisualizer = LineVisualizer;
    this.SquareBarVisualizer = SquareBarVisualizer;
    this.barvisulizer = barvisulizer;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpectrumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpectrumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent give layout params without attaching the tree;
    // addView attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.spectrum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpectrumFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order below, and each first writes its id, so a break leaves id naming
    // the missing view. If the first six are found but barvisulizer is absent, the exception names
    // R.id.barvisulizer, and left and right are never checked.
    missingId: {
      id = R.id.CircleBarVisualizer;
      // In this method the local variable hides the class name, so later uses of
      // CircleBarVisualizer as an expression mean the found view, as in the constructor call
      // below.
      CircleBarVisualizer CircleBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (CircleBarVisualizer == null) {
        break missingId;
      }

      id = R.id.CircleBarVisualizerSmooth;
      CircleBarVisualizerSmooth CircleBarVisualizerSmooth = ViewBindings.findChildViewById(rootView, id);
      if (CircleBarVisualizerSmooth == null) {
        break missingId;
      }

      id = R.id.CircleVisualizer;
      CircleVisualizer CircleVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (CircleVisualizer == null) {
        break missingId;
      }

      id = R.id.LineBarVisualizer;
      LineBarVisualizer LineBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (LineBarVisualizer == null) {
        break missingId;
      }

      id = R.id.LineVisualizer;
      LineVisualizer LineVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (LineVisualizer == null) {
        break missingId;
      }

      id = R.id.SquareBarVisualizer;
      SquareBarVisualizer SquareBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (SquareBarVisualizer == null) {
        break missingId;
      }

      id = R.id.barvisulizer;
      // Each typed assignment casts the found view; a view with this id but of a different class
      // throws ClassCastException rather than reaching the missing-id path.
      BarVisualizer barvisulizer = ViewBindings.findChildViewById(rootView, id);
      if (barvisulizer == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the views are passed in the
      // constructor's parameter order.
      return new SpectrumFragmentBinding((RelativeLayout) rootView, CircleBarVisualizer,
          CircleBarVisualizerSmooth, CircleVisualizer, LineBarVisualizer, LineVisualizer,
          SquareBarVisualizer, barvisulizer, left, right);
    }
    // Reached only after a break; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
