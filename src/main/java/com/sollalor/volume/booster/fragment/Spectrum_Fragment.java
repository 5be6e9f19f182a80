/*
 * Shows one of seven audio visualizer views at a time and steps through them with left and right
 * buttons. counter is the index of the visible view. Each button press releases and hides every
 * visualizer, moves counter by one, and then applyvisulizer shows and configures the view for the
 * new index. The bar visualizer at index 0 is configured at creation, and onDestroy releases them
 * all.
 */
package com.sollalor.volume.booster.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.databinding.SpectrumFragmentBinding;

public class Spectrum_Fragment extends Fragment {
  SpectrumFragmentBinding binding;
    /**
     * Holds the seven view ids in the same order applyvisulizer uses for counter 0..6. Only the
     * array's length is read, to find the last index.
     */
    Integer[] visulizer = {R.id.barvisulizer,R.id.CircleBarVisualizer,R.id.LineBarVisualizer,R.id.CircleVisualizer,R.id.SquareBarVisualizer,R.id.LineVisualizer,R.id.CircleBarVisualizerSmooth};
    int counter = 0;
    public Spectrum_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=SpectrumFragmentBinding.inflate(inflater,container,false);
        addBarVisulizer();
        // Index 0 is the first view, so there is nothing to its left.
        binding.left.setVisibility(View.GONE);

        binding.right.setOnClickListener(view -> {
            releaseall();
            counter++;
            applyvisulizer();

            // Going from 0 to 1 shows the left button. Going from 5 to 6 fails 6 > 6 and hides the
            // right button, so counter cannot pass the last index.
            if (visulizer.length-1>counter)
            binding.left.setVisibility(View.VISIBLE);
            else
                binding.right.setVisibility(View.GONE);
        });
        binding.left.setOnClickListener(view -> {
            releaseall();
            counter--;
           applyvisulizer();
            // Mirrors the right button: index 0 hides the left button, and any other index shows
            // the right button again.
            if (counter>0)
                binding.right.setVisibility(View.VISIBLE);
            else
                binding.left.setVisibility(View.GONE);
        });
        return binding.getRoot();
    }


    /**
     * Each configurer sets a color and drawing options and then calls setPlayer(0) on its
     * visualizer.
     */
    private void addlinebarvisulizer()
    {
        binding.LineBarVisualizer.setColor(Color.RED);
         binding.LineBarVisualizer.setDensity(80);
        binding.LineBarVisualizer.setPlayer(0);

    }
    private void addSquareBarVisulizer() {
        binding.SquareBarVisualizer.setColor(Color.BLUE);
        binding.SquareBarVisualizer.setDensity(65);
        binding.SquareBarVisualizer.setGap(2);
        binding.SquareBarVisualizer.setPlayer(0);

    }

    private void addCircleBarVisulizer() {
        binding.CircleBarVisualizer.setColor(Color.GREEN);
        binding.CircleBarVisualizer.setPlayer(0);

    }

    private void addCircleVisulizer() {
        binding.CircleVisualizer.setColor(Color.GRAY);
        binding.CircleVisualizer.setRadiusMultiplier(2);
        binding.CircleVisualizer.setStrokeWidth(1);
        binding.CircleVisualizer.setPlayer(0);
    }
    /**
     * The only configurer inside a try. Any exception is dropped, leaving the bar visualizer
     * without its settings.
     */
    private void addBarVisulizer() {
        try {
            binding.barvisulizer.setColor(Color.WHITE);
            binding.barvisulizer.setDensity(70);
            binding.barvisulizer.setPlayer(0);
        }
        catch (Exception e)
        {
        }
    }
    private void addLineVisulizer() {
        binding.LineVisualizer.setColor(Color.YELLOW);
        binding.LineVisualizer.setStrokeWidth(0);
        binding.LineVisualizer.setPlayer(0);
    }

    private void addCircleBarSmooth() {
        binding.CircleBarVisualizerSmooth.setColor(Color.MAGENTA);
        binding.CircleBarVisualizerSmooth.setPlayer(0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every visualizer when the fragment is destroyed, whichever one was showing.
        releaseall();
    }



    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases and hides all seven views, used or not, so that only the view applyvisulizer shows
     * next is visible.
     */
    public  void releaseall()
    {
        binding.LineVisualizer.release();
        binding.barvisulizer.release();
        binding.CircleVisualizer.release();
        binding.SquareBarVisualizer.release();
        binding.CircleBarVisualizerSmooth.release();
        binding.LineBarVisualizer.release();
        binding.CircleBarVisualizer.release();

        binding.LineVisualizer.setVisibility(View.GONE);
        binding.barvisulizer.setVisibility(View.GONE);
        binding.CircleVisualizer.setVisibility(View.GONE);
        binding.SquareBarVisualizer.setVisibility(View.GONE);
        binding.CircleBarVisualizerSmooth.setVisibility(View.GONE);
        binding.LineBarVisualizer.setVisibility(View.GONE);
        binding.CircleBarVisualizer.setVisibility(View.GONE);



    }
    public void applyvisulizer()
    {
        // A counter outside 0..6 matches no case and leaves every view hidden.
        switch (counter) {
            case 0:
                binding.barvisulizer.setVisibility(View.VISIBLE);
                addBarVisulizer();
                break;

            case 1:
                binding.CircleBarVisualizer.setVisibility(View.VISIBLE);
                addCircleBarVisulizer();
                break;
            case 2:
                binding.LineBarVisualizer.setVisibility(View.VISIBLE);
                addlinebarvisulizer();
                break;
            case 3:
                binding.CircleVisualizer.setVisibility(View.VISIBLE);
                addCircleVisulizer();
                break;
            case 4:
                binding.SquareBarVisualizer.setVisibility(View.VISIBLE);
                addSquareBarVisulizer();
                break;

            case 5:
                binding.LineVisualizer.setVisibility(View.VISIBLE);
                addLineVisulizer();

                break;

            case 6:

                binding.CircleBarVisualizerSmooth.setVisibility(View.VISIBLE);
                addCircleBarSmooth();
                break;
        }
    }
}
