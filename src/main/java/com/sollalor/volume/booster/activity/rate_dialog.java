/*
 * Shows five tappable star images and two buttons, and turns the tapped star into a coarse rating
 * that decides what the submit button does. Each star listener fills every star up to and
 * including itself, empties the rest and sets rating. Submit then either just closes, opens the
 * app's Play Store page and closes, or shows a toast if no star was tapped. The later button
 * closes the screen without reading rating. setSize runs once in onCreate, before any listener is
 * attached.
 */
package com.sollalor.volume.booster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sollalor.volume.booster.R;

/**
 * Screen that collects a one-to-five star rating; rating holds the outcome: -1 nothing chosen,
 * 0 for one to three stars, 1 for four or five stars.
 */
public class rate_dialog extends AppCompatActivity {

    /**
     * The five star views are read by every click listener and by deSelect, so they must be
     * assigned in onCreate before any of those can run.
     */
    private ImageView one_star;
    private ImageView two_star;
    private ImageView three_star;
    private ImageView four_star;
    private ImageView five_star;
    /**
     * Starting at -1 means a submit with no star tapped falls through to the toast branch.
     */
    private int rating = -1;
    ImageView ivlater,ivsubmit;
    @Override
    protected void onCreate(Bundle bundle) {


        super.onCreate(bundle);
        setContentView(R.layout.activity_rate_dialog);
        this.one_star = findViewById(R.id.s1);
        this.two_star = findViewById(R.id.s2);
        this.three_star = findViewById(R.id.s3);
        this.four_star = findViewById(R.id.s4);
        this.five_star = findViewById(R.id.s5);

        // ivlater closes the screen without looking at rating; ivsubmit is the only control that
        // acts on it.
        ivlater=findViewById(R.id.ivLater);
        ivsubmit=findViewById(R.id.ivSubmit);
        // Called after setContentView because setSize looks up its views by id in the inflated
        // layout.
        setSize();
        ivlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });
        this.one_star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // One, two and three stars all store 0, so submit cannot tell them apart; only the
                // filled images differ.
                rate_dialog.this.rating = 0;
                rate_dialog.this.one_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.two_star.setImageResource(R.drawable.star);
                rate_dialog.this.three_star.setImageResource(R.drawable.star);
                rate_dialog.this.four_star.setImageResource(R.drawable.star);
                rate_dialog.this.five_star.setImageResource(R.drawable.star);
            }
        });
        this.two_star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rate_dialog.this.rating = 0;
                rate_dialog.this.one_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.two_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.three_star.setImageResource(R.drawable.star);
                rate_dialog.this.four_star.setImageResource(R.drawable.star);
                rate_dialog.this.five_star.setImageResource(R.drawable.star);
            }
        });
        this.three_star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rate_dialog.this.rating = 0;
                rate_dialog.this.one_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.two_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.three_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.four_star.setImageResource(R.drawable.star);
                rate_dialog.this.five_star.setImageResource(R.drawable.star);
            }
        });
        this.four_star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Four and five stars both store 1, the only value that opens the store page on
                // submit.
                rate_dialog.this.rating = 1;
                rate_dialog.this.one_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.two_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.three_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.four_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.five_star.setImageResource(R.drawable.star);
            }
        });
        this.five_star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rate_dialog.this.rating = 1;
                rate_dialog.this.one_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.two_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.three_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.four_star.setImageResource(R.drawable.star_fill);
                rate_dialog.this.five_star.setImageResource(R.drawable.star_fill);
            }
        });
        this.ivsubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finish() does not end this method, so deSelect still runs and empties the stars;
                // rating is left at 0 here, unlike the branch below.
                if (rate_dialog.this.rating == 0) {
                    rate_dialog.this.finish();
                    rate_dialog.this.deSelect();
                } else if (rate_dialog.this.rating == 1) {
                    // The store link is built from this app's own package name, e.g. package
                    // com.sollalor.volume.booster gives ...details?id=com.sollalor.volume.booster.
                    rate_dialog.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + rate_dialog.this.getPackageName())));
                    // Rating goes back to -1 and the stars are emptied before the screen closes.
                    rate_dialog.this.rating = -1;
                    rate_dialog.this.deSelect();
                    rate_dialog.this.finish();
                } else {
                    // Reached only while rating is still -1, i.e. no star has been tapped since
                    // the screen opened.
                    Toast.makeText(rate_dialog.this, "Please Select at least one Star", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Shows all five stars empty again; it does not touch rating.
     */
    public void deSelect() {
        this.one_star.setImageResource(R.drawable.star);
        this.two_star.setImageResource(R.drawable.star);
        this.three_star.setImageResource(R.drawable.star);
        this.four_star.setImageResource(R.drawable.star);
        this.five_star.setImageResource(R.drawable.star);
    }

    /**
     * Stores the screen's pixel width and height in HelperResizer's static fields, then passes
     * each star, the background, the image and both buttons a width and height pair and a flag.
     */
    private void setSize() {
        // Both static fields are set here, ahead of every HelperResizer.setSize call in this
        // method.
        HelperResizer.width = this.getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = this.getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(this.findViewById(R.id.s1), 67, 65, true);
        HelperResizer.setSize(this.findViewById(R.id.main_bg), 806, 861, true);
        HelperResizer.setSize(this.findViewById(R.id.img), 807, 390, false);
        HelperResizer.setSize(this.findViewById(R.id.s2), 67, 65, true);
        HelperResizer.setSize(this.findViewById(R.id.s3), 67, 65, true);
        HelperResizer.setSize(this.findViewById(R.id.s4), 67, 65, true);
        HelperResizer.setSize(this.findViewById(R.id.s5), 67, 65, true);
        HelperResizer.setSize(this.findViewById(R.id.ivLater), 327, 103, true);
        HelperResizer.setSize(this.findViewById(R.id.ivSubmit), 327, 103, true);

    }
}
