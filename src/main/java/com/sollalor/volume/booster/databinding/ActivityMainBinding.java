/*
 * Holds typed references to the views of the activity_main layout so callers need no id lookups.
 * inflate builds the layout and hands its root to bind, which finds each required view by id in a
 * fixed order and, on success, passes them all to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first id that was not found. The root itself
 * is exposed twice, as getRoot() and as bg, so both refer to the same RelativeLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.utils.NonSwipeableViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same instance as bg; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  @NonNull
  public final LinearLayout bass;

  @NonNull
  public final ImageView bass1;

  @NonNull
  public final TextView bassText;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout booster;

  @NonNull
  public final ImageView booster1;

  @NonNull
  public final TextView boosterText;

  @NonNull
  public final LinearLayout btmlay;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView equalizer1;

  @NonNull
  public final TextView equalizerText;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView menuColor;

  @NonNull
  public final ImageView menuOption;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final LinearLayout spectrum;

  @NonNull
  public final ImageView spectrum1;

  @NonNull
  public final TextView spectrumText;

  @NonNull
  public final ImageView switchEnable;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final NonSwipeableViewPager vpager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull LinearLayout bass, @NonNull ImageView bass1, @NonNull TextView bassText,
      @NonNull RelativeLayout bg, @NonNull LinearLayout booster, @NonNull ImageView booster1,
      @NonNull TextView boosterText, @NonNull LinearLayout btmlay, @NonNull LinearLayout equalizer,
      @NonNull ImageView equalizer1, @NonNull TextView equalizerText,
      @NonNull LottieAnimationView icCross, @NonNull ImageView img, @NonNull ImageView menuColor,
      @NonNull ImageView menuOption, @NonNull LinearLayout rel1, @NonNull LinearLayout spectrum,
      @NonNull ImageView spectrum1, @NonNull TextView spectrumText,
      @NonNull ImageView switchEnable, @NonNull TextView textHeader,
      @NonNull NonSwipeableViewPager vpager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bass = bass;
    this.bass1 = bass1;
    this.bassText = bassText;
    this.bg = bg;
    this.booster = booster;
    this.booster1 = booster1;
    this.boosterText = boosterText;
    this.btmlay = btmlay;
    this.equalizer = equalizer;
    this.equalizer1 = equalizer1;
    this.equalizerText = equalizerText;
    this.icCross = icCross;
    this.img = img;
    this.menuColor = menuColor;
    this.menuOption = menuOption;
    this.rel1 = rel1;
    this.spectrum = spectrum;
    this.spectrum1 = spectrum1;
    this.spectrumText = spectrumText;
    this.switchEnable = switchEnable;
    this.textHeader = textHeader;
    this.vpager = vpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached to anything.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than the parent;
    // attaching is done separately below, and bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A parent must be given whenever attachToParent is true, since it is used here without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labelled block and skips the return, going straight to the exception
    // below.
    missingId: {
      id = R.id.adBanner;
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported.
      LinearLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.bass;
      LinearLayout bass = ViewBindings.findChildViewById(rootView, id);
      if (bass == null) {
        break missingId;
      }

      id = R.id.bass_1;
      ImageView bass1 = ViewBindings.findChildViewById(rootView, id);
      if (bass1 == null) {
        break missingId;
      }

      id = R.id.bass_text;
      TextView bassText = ViewBindings.findChildViewById(rootView, id);
      if (bassText == null) {
        break missingId;
      }

      // The root is taken as bg without a lookup; bind requires rootView to be a RelativeLayout,
      // otherwise this cast throws ClassCastException.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.booster;
      LinearLayout booster = ViewBindings.findChildViewById(rootView, id);
      if (booster == null) {
        break missingId;
      }

      id = R.id.booster_1;
      ImageView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_text;
      TextView boosterText = ViewBindings.findChildViewById(rootView, id);
      if (boosterText == null) {
        break missingId;
      }

      id = R.id.btmlay;
      LinearLayout btmlay = ViewBindings.findChildViewById(rootView, id);
      if (btmlay == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.equalizer_1;
      ImageView equalizer1 = ViewBindings.findChildViewById(rootView, id);
      if (equalizer1 == null) {
        break missingId;
      }

      id = R.id.equalizer_text;
      TextView equalizerText = ViewBindings.findChildViewById(rootView, id);
      if (equalizerText == null) {
        break missingId;
      }

      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.menu_color;
      ImageView menuColor = ViewBindings.findChildViewById(rootView, id);
      if (menuColor == null) {
        break missingId;
      }

      id = R.id.menu_option;
      ImageView menuOption = ViewBindings.findChildViewById(rootView, id);
      if (menuOption == null) {
        break missingId;
      }

      id = R.id.rel_1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.spectrum;
      LinearLayout spectrum = ViewBindings.findChildViewById(rootView, id);
      if (spectrum == null) {
        break missingId;
      }

      id = R.id.spectrum_1;
      ImageView spectrum1 = ViewBindings.findChildViewById(rootView, id);
      if (spectrum1 == null) {
        break missingId;
      }

      id = R.id.spectrum_text;
      TextView spectrumText = ViewBindings.findChildViewById(rootView, id);
      if (spectrumText == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      ImageView switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.vpager;
      NonSwipeableViewPager vpager = ViewBindings.findChildViewById(rootView, id);
      if (vpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, adBanner, bass, bass1, bassText, bg,
          booster, booster1, boosterText, btmlay, equalizer, equalizer1, equalizerText, icCross,
          img, menuColor, menuOption, rel1, spectrum, spectrum1, spectrumText, switchEnable,
          textHeader, vpager);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.sollalor.volume.booster:id/vpager when the view pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
