/*
 * Binds the dialog_color layout to a LinearLayout root holding nine ImageViews with cl_ IDs, a
 * close view and an ImageView with ID other_p. inflate builds the tree and passes its root to
 * bind. bind resolves all eleven children in the order the fields are declared, and throws for the
 * first one that is absent.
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

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields sort their IDs as text, which puts cl_10 right after cl_1; the constructor parameters
   * and the lookups in bind use the same order.
   */
  @NonNull
  public final ImageView cl1;

  @NonNull
  public final ImageView cl10;

  @NonNull
  public final ImageView cl2;

  @NonNull
  public final ImageView cl3;

  @NonNull
  public final ImageView cl4;

  @NonNull
  public final ImageView cl5;

  @NonNull
  public final ImageView cl7;

  @NonNull
  public final ImageView cl8;

  @NonNull
  public final ImageView cl9;

  /**
   * Kept as a plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView otherP;

  /**
   * Nine of the eleven parameters are ImageViews, so the compiler does not catch an argument
   * passed in the wrong position; the call in bind must keep this exact order.
   */
  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView cl1,
      @NonNull ImageView cl10, @NonNull ImageView cl2, @NonNull ImageView cl3,
      @NonNull ImageView cl4, @NonNull ImageView cl5, @NonNull ImageView cl7,
      @NonNull ImageView cl8, @NonNull ImageView cl9, @NonNull View close,
      @NonNull ImageView otherP) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl10 = cl10;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.cl9 = cl9;
    this.close = close;
    this.otherP = otherP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params; the add
    // below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cl_1;
      ImageView cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_10;
      ImageView cl10 = ViewBindings.findChildViewById(rootView, id);
      if (cl10 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ImageView cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ImageView cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ImageView cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_5;
      ImageView cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl_7;
      ImageView cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.cl_8;
      ImageView cl8 = ViewBindings.findChildViewById(rootView, id);
      if (cl8 == null) {
        break missingId;
      }

      id = R.id.cl_9;
      ImageView cl9 = ViewBindings.findChildViewById(rootView, id);
      if (cl9 == null) {
        break missingId;
      }

      id = R.id.close;
      // Looked up as a View, so any widget type carrying R.id.close satisfies this check.
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.other_p;
      ImageView otherP = ViewBindings.findChildViewById(rootView, id);
      if (otherP == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order; the cast needs a LinearLayout root.
      return new DialogColorBinding((LinearLayout) rootView, cl1, cl10, cl2, cl3, cl4, cl5, cl7,
          cl8, cl9, close, otherP);
    }
    // If cl_1 is present and cl_10 is absent, the chain stops at the second lookup and the message
    // names cl_10, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
