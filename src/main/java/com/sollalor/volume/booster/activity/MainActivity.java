/*
 * Hosts a four-page pager (booster, equalizer, bass and spectrum) switched from a bottom tab row.
 * Each tab click runs through an ad helper, and its callback moves the pager and restyles the
 * header, icons, label colors and toolbar buttons. Audio setup, presets and the pager are built
 * only once RECORD_AUDIO is granted. That happens either in the Dexter callback or, after a trip
 * to system settings, in a later onResume guarded by getPermission. onResume also reapplies the
 * saved background image and theme color, and the binding, AudioManager and presets are static so
 * other classes can reach them.
 */
package com.sollalor.volume.booster.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.module.activities.MoreAppActivity;
import app.module.utils.MyCache;
import app.module.utils.SollalorKt;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.adapter.Vp_Adapter;
import com.sollalor.volume.booster.databinding.ActivityMainBinding;
import com.sollalor.volume.booster.fragment.Bass_Fragment;
import com.sollalor.volume.booster.fragment.Booster_Fragment;
import com.sollalor.volume.booster.fragment.Equalizer_Fragment;
import com.sollalor.volume.booster.fragment.Spectrum_Fragment;
import com.sollalor.volume.booster.model.Presets;
import com.sollalor.volume.booster.model.VolumeBooster;
import com.sollalor.volume.booster.service.VolumeBoosterService;
import com.sollalor.volume.booster.utils.DialogPermisionKt;
import com.sollalor.volume.booster.utils.SharePrefs;
import com.sollalor.volume.booster.utils.SharedperUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainActivity extends AppCompatActivity {

    String TAG = "tag";
    /**
     * Assigned only in initView, so it stays null until the audio permission has been granted.
     */
    public static AudioManager audioManager;
    SharePrefs sharePrefs;
    /**
     * Rebuilt by setPresets on each initView call, and null before the first call.
     */
    public static ArrayList<Presets> presets;
    boolean mStopHandler = false;
    Handler handler = new Handler();
    boolean isplaying = false;
    String artist ="Unknown";
    String track ="Unknown";

    /**
     * Static, so it points at the views of the most recently created instance; it is assigned in
     * onCreate.
     */
    static ActivityMainBinding binding;
    /**
     * Swaps the icon on the equalizer switch; it dereferences the static binding, so calling it
     * before any onCreate throws a NullPointerException.
     */
    public static void setImageChecked(int id){
        binding.switchEnable.setImageResource(id);
    };


    ImageView booster_1, equalizer_1, bass_1, spectrum_1;
    LinearLayout rel_1;
    TextView text_header;
    boolean notification=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and set before the findViewById calls below, or those
        // lookups would return null.
        binding= ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        // Only starts the permission flow; initView is reached later, from the grant callback or
        // from onResume after settings.
        requestAudioPermissions();

        rel_1 = findViewById(R.id.rel_1);
        text_header = findViewById(R.id.text_header);
        booster_1 = findViewById(R.id.booster_1);
        equalizer_1 = findViewById(R.id.equalizer_1);
        bass_1 = findViewById(R.id.bass_1);
        spectrum_1 = findViewById(R.id.spectrum_1);

        // The lambdas passed to the Kotlin helpers return null to satisfy their Function0 return
        // type.
        SollalorKt.askRateAndFeedbackNextSession(this, () -> null);

        SollalorKt.showAdInView(this,"home_bottom_native",binding.adBanner);

        findViewById(R.id.menu_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(MainActivity.this).logEvent("home_click_setting",new Bundle());

                startActivity(new Intent(MainActivity.this, SettingAc.class));
            }
        });
        findViewById(R.id.menu_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(MainActivity.this).logEvent("home_click_theme",new Bundle());
                // The theme screen opens only inside the ad helper's callback, so it follows the
                // interstitial flow rather than the click itself.
                SollalorKt.loadAndShowAdInterstitial(MainActivity.this,"open_theme_inter",()->{
                    startActivity(new Intent(MainActivity.this, ThemeAc.class));
                    return null;
                });
            }
        });
        findViewById(R.id.ic_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(MainActivity.this).logEvent("home_click_app",new Bundle());

                MoreAppActivity.Companion.Open(MainActivity.this);
            }
        });
        binding.switchEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging and the equalizer toggle both run inside the ad callback, so neither
                // happens until the helper invokes it.
                SollalorKt.loadAndShowAdInterstitial(MainActivity.this,"inter_change_eq",()->{
                    FirebaseAnalytics.getInstance(MainActivity.this).logEvent("equalizer_click_on_custom",new Bundle());
                    Equalizer_Fragment.onswitchEnable(MainActivity.this);
                    return null;
                });

            }
        });
       // Initial state matches the booster tab handler below and must be kept in step with it; the
       // pager gets its adapter only later, in initView.
       binding.switchEnable.setVisibility(View.GONE);
        binding.vpager.setCurrentItem(0);

        rel_1.setVisibility(View.VISIBLE);
        text_header.setText("Volume Booster");

        booster_1.setImageResource(R.drawable.booster_press);
        equalizer_1.setImageResource(R.drawable.equalizer);
        bass_1.setImageResource(R.drawable.bass);
        spectrum_1.setImageResource(R.drawable.spectrum_1);

        // The first color marks the selected tab's label and the second the three unselected ones;
        // every tab handler repeats this pattern.
        binding.boosterText.setTextColor(Color.parseColor("#00fcf6"));
        binding.equalizerText.setTextColor(Color.parseColor("#848484"));
        binding.bassText.setTextColor(Color.parseColor("#848484"));
        binding.spectrumText.setTextColor(Color.parseColor("#848484"));
        binding.menuOption.setVisibility(View.VISIBLE);
        binding.menuColor.setVisibility(View.VISIBLE);

        // Page indices 0 to 3 in these four handlers follow the order in which initView adds the
        // fragments.
        binding. booster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SollalorKt.loadAndShowAdOpenActivity(MainActivity.this, "event_click_", () -> {
                    binding.vpager.setCurrentItem(0);

                    rel_1.setVisibility(View.VISIBLE);
                    text_header.setText("Volume Booster");

                    booster_1.setImageResource(R.drawable.booster_press);
                    equalizer_1.setImageResource(R.drawable.equalizer);
                    bass_1.setImageResource(R.drawable.bass);
                    spectrum_1.setImageResource(R.drawable.spectrum_1);

                    binding.boosterText.setTextColor(Color.parseColor("#00fcf6"));
                    binding.equalizerText.setTextColor(Color.parseColor("#848484"));
                    binding.bassText.setTextColor(Color.parseColor("#848484"));
                    binding.spectrumText.setTextColor(Color.parseColor("#848484"));
                    binding.menuOption.setVisibility(View.VISIBLE);
                    binding.menuColor.setVisibility(View.VISIBLE);
                    binding.switchEnable.setVisibility(View.GONE);
                    binding.icCross.setVisibility(View.VISIBLE);

                    return null;
                });

            }
        });

        // Only the equalizer tab shows switchEnable. Here menuOption is INVISIBLE, so it keeps its
        // space, while menuColor and icCross are GONE and collapse.
        binding.equalizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SollalorKt.loadAndShowAdOpenActivity(MainActivity.this, "event_click_", () -> {
                    binding.vpager.setCurrentItem(1);

                    rel_1.setVisibility(View.VISIBLE);
                    text_header.setText("Equalizer");

                    booster_1.setImageResource(R.drawable.booster);
                    equalizer_1.setImageResource(R.drawable.equalizer_press);
                    bass_1.setImageResource(R.drawable.bass);
                    spectrum_1.setImageResource(R.drawable.spectrum_1);

                    binding.boosterText.setTextColor(Color.parseColor("#848484"));
                    binding.equalizerText.setTextColor(Color.parseColor("#00fcf6"));
                    binding.bassText.setTextColor(Color.parseColor("#848484"));
                    binding.spectrumText.setTextColor(Color.parseColor("#848484"));
                    binding.menuOption.setVisibility(View.INVISIBLE);
                    binding.menuColor.setVisibility(View.GONE);
                    binding.switchEnable.setVisibility(View.VISIBLE);
                    binding.icCross.setVisibility(View.GONE);

                    return null;
                });

            }
        });

        // Both menu buttons are INVISIBLE, while the switch and the cross are GONE.
        binding.bass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SollalorKt.loadAndShowAdOpenActivity(MainActivity.this, "event_click_", () -> {
                    binding.vpager.setCurrentItem(2);
                    rel_1.setVisibility(View.VISIBLE);
                    text_header.setText("Bass");

                    booster_1.setImageResource(R.drawable.booster);
                    equalizer_1.setImageResource(R.drawable.equalizer);
                    bass_1.setImageResource(R.drawable.bass_press);
                    spectrum_1.setImageResource(R.drawable.spectrum_1);

                    binding.boosterText.setTextColor(Color.parseColor("#848484"));
                    binding.equalizerText.setTextColor(Color.parseColor("#848484"));
                    binding.bassText.setTextColor(Color.parseColor("#00fcf6"));
                    binding.spectrumText.setTextColor(Color.parseColor("#848484"));
                    binding.menuOption.setVisibility(View.INVISIBLE);
                    binding.menuColor.setVisibility(View.INVISIBLE);
                    binding.switchEnable.setVisibility(View.GONE);
                    binding.icCross.setVisibility(View.GONE);
                    return null;
                });

            }
        });

        // Spectrum uses the _1-suffixed drawables for both its normal and pressed icons.
        binding. spectrum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SollalorKt.loadAndShowAdOpenActivity(MainActivity.this, "event_click_", () -> {
                    binding.vpager.setCurrentItem(3);
                    rel_1.setVisibility(View.VISIBLE);
                    text_header.setText("Spectrum");

                    booster_1.setImageResource(R.drawable.booster);
                    equalizer_1.setImageResource(R.drawable.equalizer);
                    bass_1.setImageResource(R.drawable.bass);
                    spectrum_1.setImageResource(R.drawable.spectrum_press_1);

                    binding.boosterText.setTextColor(Color.parseColor("#848484"));
                    binding.equalizerText.setTextColor(Color.parseColor("#848484"));
                    binding.bassText.setTextColor(Color.parseColor("#848484"));
                    binding.spectrumText.setTextColor(Color.parseColor("#00fcf6"));
                    binding.menuOption.setVisibility(View.INVISIBLE);
                    binding.menuColor.setVisibility(View.INVISIBLE);
                    binding.switchEnable.setVisibility(View.GONE);
                    binding.icCross.setVisibility(View.GONE);

                    return null;
                });

            }
        });

    }
    /**
     * Requires RECORD_AUDIO and may run from either permission path; each call rebuilds the
     * presets and attaches a new adapter with four new fragments.
     */
    private void initView() {
        sharePrefs = new SharePrefs(this);
        // The AudioManager and presets are set before the fragments are created, so those statics
        // already exist when the pages are built.
        audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        VolumeBoosterService.init(this);
        setPresets();
        setname();

        Vp_Adapter pagerAdapter = new Vp_Adapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new Booster_Fragment(), "Booster");
        pagerAdapter.addFragment(new Equalizer_Fragment(), "Equalizer");
        pagerAdapter.addFragment(new Bass_Fragment(), "Bass");
        pagerAdapter.addFragment(new Spectrum_Fragment(), "Spectrum");
        // A limit of 4 keeps every page alive, so switching tabs does not recreate fragments.
        binding.vpager.setOffscreenPageLimit(4);
        binding.vpager.setAdapter(pagerAdapter);
        binding.vpager.beginFakeDrag();
    }

    /**
     * Builds 23 entries, each a name plus five values: 22 named presets and then Custom. List
     * order is the index by which an entry is reached; for example, index 3 is Flat, with all five
     * values 0.
     */
    public void setPresets() {
        presets = new ArrayList<>();
        presets.clear();


        presets.add(new Presets("Normal", 300, 0, 0, 0, 300));
        presets.add(new Presets("Classical", 500, 300, -200, 400, 400));
        presets.add(new Presets("Dance", 600, 0, 200, -200, 100));
        presets.add(new Presets("Flat", 0, 0, 0, 0, 0));
        presets.add(new Presets("Folk", 200, 0, 0, 200, -100));
        presets.add(new Presets("Heavy Metal", 400, 100, 900, 300, 0));
        presets.add(new Presets("Hip Hop", 500, 300, 0, 100, 300));
        presets.add(new Presets("Jazz", 400, 200, -200, 200, 500));
        presets.add(new Presets("Pop", -100, 200, 500, 100, -200));
        presets.add(new Presets("Rock", 500, 300, -100, 300, 500));
        presets.add(new Presets("Acoustic", 700, 300, 0, 400, 400));
        presets.add(new Presets("Bass Boost", 1000, 800, 200, 0, 0));
        presets.add(new Presets("Treble Boost", 0, 0, 200, 600, 800));
        presets.add(new Presets("Vocal Boost", 800, 300, -100, 300, 800));
        presets.add(new Presets("HeadPhones", -500, -400, 400, 300, -300));
        presets.add(new Presets("Deep", 700, 600, -200, 400, -200));
        presets.add(new Presets("Electronic", 600, 0, 300, 0, -800));
        presets.add(new Presets("Latin", 700, 0, 0, 0, 700));
        presets.add(new Presets("Loud", 200, 0, -100, 0, 200));
        presets.add(new Presets("Lounge", 600, 0, -100, -500, 500));
        presets.add(new Presets("Piano", -300, 0, 400, -200, 300));
        presets.add(new Presets("R&B", 400, 100, 100, 600, 600));

        // Custom is always last and starts at all zeros.
        presets.add(new Presets("Custom", 0, 0, 0, 0, 0));

    }


    public void  setname(){
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mStopHandler = true;
    }


    /**
     * getPermission is true only while the user has been sent to settings from the permission
     * dialog; on return the grant is checked again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getPermission){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)== PackageManager.PERMISSION_GRANTED){
                // The flag is cleared before initView so later resumes do not rebuild the pager.
                getPermission=false;
                initView();
            }else{
                // Still denied, so the dialog is shown again, and its action re-arms the flag and
                // reopens settings.
                DialogPermisionKt.showDialog(this, () -> {
                    getPermission=true;
                    goToSettings();
                    return null;
                });
            }
        }


        // The path is stored as a URI string; Glide shows the logo while loading and center-crops
        // the image into the background view.
        String imagePath = SharedperUtilsKt.getData(this, VolumeBooster.INSTANCE.getBACKGROUND());
        // An empty path means no background has been picked.
        if (!imagePath.isEmpty())
           Glide.with(MainActivity.this).load(Uri.parse(imagePath)).placeholder(R.drawable.logo).centerCrop().into(binding.img);

        // The color is stored as text and parsed with Integer.parseInt (for example "123" gives
        // 123). A non-numeric value throws, and the empty catch leaves the current colors. Only
        // the booster, bass and equalizer fragments are recolored.
        try {

        String color = SharedperUtilsKt.getData(MainActivity.this, VolumeBooster.INSTANCE.getCOLOR());
            if (color != ""){
             Booster_Fragment.setColorChange(Integer.parseInt(color));
             Bass_Fragment.setColorChange(Integer.parseInt(color));
             Equalizer_Fragment.setColorChange(Integer.parseInt(color));

        }}catch (Exception e){}
    }

    /**
     * On a grant it sets up the return-app ad and then initView. On a denial the dialog's action
     * sets getPermission and opens settings, so onResume can finish setup.
     */
    private void requestAudioPermissions() {
        Dexter.withContext(this).withPermissions(Manifest.permission.RECORD_AUDIO).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    SollalorKt.initReturnAppAd(MainActivity.this, "return_app");
                    initView();
                } else {
                    DialogPermisionKt.showDialog(MainActivity.this, () -> {
                        getPermission = true;
                        goToSettings();
                        return null;
                    });
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Continues straight to the system prompt without showing any explanation first.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> {}).onSameThread().check();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens this app's system details page in a new task; when the user comes back, onResume runs
     * and rechecks the permission.
     */
    private void goToSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        MyCache.getBooleanValueByName(this, "is_app_opened", true);
        SollalorKt.askExitApp(this, "exit_app");
    }

    private void setSize() {
    }

    /**
     * A boxed Boolean, auto-unboxed in onResume; it is true only while waiting for the user to
     * return from settings.
     */
    Boolean  getPermission = false;
}
