/*
 * Binds the views of the activity_setting layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind looks up nine children by id in declaration order and reuses the
 * root itself as linearLayoutEditorContent. Any null lookup makes bind throw a
 * NullPointerException that names the id, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.volume.booster.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the same object as linearLayoutEditorContent, because bind stores the root, cast to
   * RelativeLayout, in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnSetLang;

  @NonNull
  public final ImageView img;

  /**
   * Not found by id. It is the root view, so it gets no null check and can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout linearLayoutEditorContent;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout linearLayoutPrivacy;

  @NonNull
  public final LinearLayout linearLayoutRate;

  @NonNull
  public final LinearLayout linearLayoutRemoveAds;

  @NonNull
  public final TextView tvLangName;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull ImageView back, @NonNull LinearLayout btnSetLang, @NonNull ImageView img,
      @NonNull RelativeLayout linearLayoutEditorContent, @NonNull LinearLayout linearLayoutFeedback,
      @NonNull LinearLayout linearLayoutPrivacy, @NonNull LinearLayout linearLayoutRate,
      @NonNull LinearLayout linearLayoutRemoveAds, @NonNull TextView tvLangName) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.back = back;
    this.btnSetLang = btnSetLang;
    this.img = img;
    this.linearLayoutEditorContent = linearLayoutEditorContent;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.linearLayoutPrivacy = linearLayoutPrivacy;
    this.linearLayoutRate = linearLayoutRate;
    this.linearLayoutRemoveAds = linearLayoutRemoveAds;
    this.tvLangName = tvLangName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attachment is done by the explicit
    // addView, so bind always receives this same root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a check breaks out of the labeled block, the throw below
    // can still name the view that was absent.
    int id;
    missingId: {
      id = R.id.adBanner;
      LinearLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case: btn_set_lang fills btnSetLang
      // and tv_lang_name fills tvLangName.
      id = R.id.btn_set_lang;
      LinearLayout btnSetLang = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLang == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Takes the root directly rather than searching beneath it. id still holds R.id.img from the
      // previous step, which does no harm because no check runs before id is reassigned.
      RelativeLayout linearLayoutEditorContent = (RelativeLayout) rootView;

      id = R.id.linearLayoutFeedback;
      LinearLayout linearLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrivacy;
      LinearLayout linearLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.linearLayoutRate;
      LinearLayout linearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRate == null) {
        break missingId;
      }

      // The lookups run in declaration order, so if several of the four linearLayout views are
      // missing, the error names the first one in this sequence.
      id = R.id.linearLayoutRemoveAds;
      LinearLayout linearLayoutRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_lang_name;
      TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, adBanner, back, btnSetLang, img,
          linearLayoutEditorContent, linearLayoutFeedback, linearLayoutPrivacy, linearLayoutRate,
          linearLayoutRemoveAds, tvLangName);
    }
    // Reached only through a break. The resource name of the last id tried becomes the message
    // suffix, for example one ending in id/tv_lang_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
