/*
 * Binds the activity_theme layout's sixteen required children to typed fields, among them three
 * TextViews, a row of cl ImageViews, a LinearLayout and a RecyclerView. inflate builds the tree
 * and passes the root to bind. bind looks each child up by id, casts the root to RelativeLayout
 * and calls the private constructor. Any missing child stops bind with a NullPointerException
 * naming its id, so an instance exists only when all sixteen were found.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back, backGround and button are TextViews here, so code that treats them as images or other
   * widgets would not compile against these fields.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView backGround;

  @NonNull
  public final TextView button;

  /**
   * The cl fields are all ImageViews and are filled by position. Swapping two arguments in the
   * constructor call would silently exchange views without any error.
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

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final ImageView otherP;

  /**
   * bind only finds this view. No adapter or layout manager is set here, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView rcv;

  /**
   * Parameters follow bind's lookup order, with cl10 right after cl1. The call at the end of bind
   * must list its arguments in the same sequence.
   */
  private ActivityThemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView backGround, @NonNull TextView button, @NonNull ImageView cl1,
      @NonNull ImageView cl10, @NonNull ImageView cl2, @NonNull ImageView cl3,
      @NonNull ImageView cl4, @NonNull ImageView cl5, @NonNull ImageView cl7,
      @NonNull ImageView cl8, @NonNull ImageView cl9, @NonNull ImageView img,
      @NonNull LinearLayout lnButton, @NonNull ImageView otherP, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.back = back;
    this.backGround = backGround;
    this.button = button;
    this.cl1 = cl1;
    this.cl10 = cl10;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.cl9 = cl9;
    this.img = img;
    this.lnButton = lnButton;
    this.otherP = otherP;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is a separate addView
    // step, so bind sees this root in both cases.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw after the labeled block reports exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backGround;
      TextView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ImageView cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // cl_10 is checked between cl_1 and cl_2. If cl_10 and cl_2 are both absent, the error names
      // cl_10.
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.other_p;
      ImageView otherP = ViewBindings.findChildViewById(rootView, id);
      if (otherP == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all sixteen views were found.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list one for one. Several arguments
      // share a type, so only this order keeps each field tied to its own id.
      return new ActivityThemeBinding((RelativeLayout) rootView, back, backGround, button, cl1, cl10,
          cl2, cl3, cl4, cl5, cl7, cl8, cl9, img, lnButton, otherP, rcv);
    }
    // The full resource name of the failing id, for example one ending in id/rcv, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
