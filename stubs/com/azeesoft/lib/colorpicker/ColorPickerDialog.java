// Stand-in for the colour picker library (not served to this build): a small working dialog
// with a preview, red/green/blue sliders and the colour's hex value; OK hands the colour on.
package com.azeesoft.lib.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerDialog extends AlertDialog {
    public static final int LIGHT_THEME = 0;
    public static final int DARK_THEME = 1;

    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    private final SeekBar[] channels = new SeekBar[3];
    private final TextView preview;
    private final TextView hex;
    private OnColorPickedListener listener;

    private ColorPickerDialog(Context context, int theme) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(theme == DARK_THEME ? Color.rgb(33, 33, 33) : Color.WHITE);
        preview = new TextView(context);
        preview.setHeight(120);
        root.addView(preview);
        hex = new TextView(context);
        hex.setTextColor(theme == DARK_THEME ? Color.WHITE : Color.BLACK);
        root.addView(hex);
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setOnSeekBarChangeListener(update);
            root.addView(channels[i]);
        }
        setView(root);
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> {
            if (listener != null) {
                listener.onColorPicked(getColor(), getHexVal());
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dismiss());
        showColor();
    }

    public static ColorPickerDialog createColorPickerDialog(Context context, int theme) {
        return new ColorPickerDialog(context, theme);
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void setHexaDecimalTextColor(int color) {
        hex.setTextColor(color);
    }

    private int getColor() {
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    private String getHexVal() {
        return String.format("#%06X", getColor() & 0xFFFFFF);
    }

    private void showColor() {
        preview.setBackgroundColor(getColor());
        hex.setText(getHexVal());
    }
}
