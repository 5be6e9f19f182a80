/*
 * Lists named presets, each built with five integer values, as rows showing only the name, and
 * highlights the one last tapped. A tap stores the row index in the static pos, reports it through
 * the Preset_Select callback, then redraws every row so only the new choice shows the pressed
 * background. Because pos is static, the selection is shared by every instance of the adapter.
 * When the list given is null or empty, getItemCount swaps in a built-in list of 23 presets.
 */
package com.sollalor.volume.booster.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalor.volume.booster.Interface.Preset_Select;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.model.Presets;

import java.util.ArrayList;

public class Preset_Adapter extends RecyclerView.Adapter<Preset_Adapter.myholder> {

    /**
     * Static, so the highlighted index is shared across adapter instances; -1 highlights no row.
     */
    public static int pos = -1;
    Context context;
    ArrayList<Presets> presetlist;
    Preset_Select preset_select;

    public Preset_Adapter(Context context, ArrayList<Presets> presetlist, Preset_Select preset_select) {
        this.context = context;
        this.presetlist = presetlist;
        this.preset_select = preset_select;

    }

    @Override
    public Preset_Adapter.myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preset_row, parent, false));

    }

    @Override
    public void onBindViewHolder(final Preset_Adapter.myholder holder, final int position) {
        Log.d("TAG", "onBindViewHolder: " + position);
        // A recycled holder may still show the pressed background from an earlier row, so every
        // bind sets the background again.
        holder.lnBg.setBackgroundResource(R.drawable.unpress);
        if (pos == position) {
            holder.lnBg.setBackgroundResource(R.drawable.press);

        } else {
            holder.lnBg.setBackgroundResource(R.drawable.unpress);

        }

        holder.name.setText(presetlist.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; it stays current because the full
                // refresh below rebinds every row with a new listener.
                pos = position;

                // The callback runs before the redraw, with the same index just stored in pos.
                preset_select.presetclick(position);

                // A full refresh is needed so the previously highlighted row is rebound and loses
                // its pressed background.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list is replaced by a new default list; the list object the caller
        // passed in is not changed, since presetlist is reassigned.
        if(presetlist == null || presetlist.size() == 0){
            setPresets();
        }
        return presetlist.size();
    }


    /**
     * Always assigns a fresh list, dropping any earlier entries; the last entry, Custom at index
     * 22, has all five values at 0.
     */
    public void setPresets() {
        presetlist =  new ArrayList<>();
        presetlist.add(new Presets("Normal",300,0,0,0,300));
        presetlist.add(new Presets("Classical", 500,300,-200,400,400));
        presetlist.add(new Presets("Dance",600,0,200,-200,100));
        presetlist.add(new Presets("Flat",0,0,0,0,0));
        presetlist.add(new Presets("Folk",200,0,0,200,-100));
        presetlist.add(new Presets("Heavy Metal",400,100,900,300,0));
        presetlist.add(new Presets("Hip Hop",500,300,0,100,300));
        presetlist.add(new Presets("Jazz",400,200,-200,200,500));
        presetlist.add(new Presets("Pop",-100,200,500,100,-200));
        presetlist.add(new Presets("Rock",500,300,-100,300,500));
        presetlist.add(new Presets("Acoustic",700,300,0,400,400));
        presetlist.add(new Presets("Bass Boost",1000,800,200,0,0));
        presetlist.add(new Presets("Treble Boost",0,0,200,600,800));
        presetlist.add(new Presets("Vocal Boost",800,300,-100,300,800));
        presetlist.add(new Presets("HeadPhones",-500,-400,400,300,-300));
        presetlist.add(new Presets("Deep",700,600,-200,400,-200));
        presetlist.add(new Presets("Electronic",600,0,300,0,-800));
        presetlist.add(new Presets("Latin",700,0,0,0,700));
        presetlist.add(new Presets("Loud",200,0,-100,0,200));
        presetlist.add(new Presets("Lounge",600,0,-100,-500,500));
        presetlist.add(new Presets("Piano",-300,0,400,-200,300));
        presetlist.add(new Presets("R&B",400,100,100,600,600));
        presetlist.add(new Presets("Custom",0,0,0,0,0));

    }

    /**
     * Caches the name text and the background layout so binding does not search the row again.
     */
    public class myholder extends RecyclerView.ViewHolder {

        TextView name;
        LinearLayout lnBg;

        public myholder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.presetname);
            lnBg = itemView.findViewById(R.id.bg);
        }
    }


}
