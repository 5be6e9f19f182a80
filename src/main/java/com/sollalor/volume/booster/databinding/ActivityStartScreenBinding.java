/*
 * Binds the activity_start_screen layout's six required children to typed fields. inflate builds
 * the tree and passes the root to bind. bind looks up bannerAd, main_log, privacy_btn, rate_btn,
 * start and text in that order, then casts the root to RelativeLayout. The first id that is
 * missing stops the lookups and is reported in a NullPointerException, so a returned binding has
 * every field set.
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

public final class ActivityStartScreenBinding implements ViewBinding {
  /**
   * Set from the view given to bind, so that view must be a RelativeLayout or the cast before the
   * constructor throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other children this is a RelativeLayout, so the lookup for bannerAd is typed to
   * match.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageView mainLog;

  @NonNull
  public final ImageView privacyBtn;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView text;

  private ActivityStartScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ImageView mainLog, @NonNull ImageView privacyBtn,
      @NonNull ImageView rateBtn, @NonNull ImageView start, @NonNull ImageView text) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.mainLog = mainLog;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.start = start;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and calls addView only when asked, so bind always works on
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw after the labeled block can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // main_log and the other underscored ids map to camel-case fields such as mainLog,
      // privacyBtn and rateBtn.
      id = R.id.main_log;
      ImageView mainLog = ViewBindings.findChildViewById(rootView, id);
      if (mainLog == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      ImageView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityStartScreenBinding((RelativeLayout) rootView, bannerAd, mainLog,
          privacyBtn, rateBtn, start, text);
    }
    // The message ends with the full resource name of the failing id, for example one ending in
    // id/start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
