/*
 * Binds the preset_row layout, whose RelativeLayout root holds a LinearLayout bg and a TextView
 * presetname. inflate builds the tree and passes it to bind, which finds the two children by id
 * and throws, naming the first one that is missing.
 */
package com.sollalor.volume.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class PresetRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final RelativeLayout btnPresss;

  @NonNull
  public final TextView presetname;

  private PresetRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bg,
      @NonNull RelativeLayout btnPresss, @NonNull TextView presetname) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnPresss = btnPresss;
    this.presetname = presetname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.preset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id set to the lookup that failed, for example R.id.presetname when bg was
    // found but presetname was not.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // btnPresss is not looked up by id: it is the root view itself. So btnPresss and getRoot()
      // return the same object, and this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout btnPresss = (RelativeLayout) rootView;

      id = R.id.presetname;
      TextView presetname = ViewBindings.findChildViewById(rootView, id);
      if (presetname == null) {
        break missingId;
      }

      return new PresetRowBinding((RelativeLayout) rootView, bg, btnPresss, presetname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
