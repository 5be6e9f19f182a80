/*
 * Lists the files that listFilesAsset returns for the "background" asset folder as image
 * thumbnails. It marks the one whose asset URI equals the value stored under
 * VolumeBooster.BACKGROUND, and reports a tap as that URI plus the row position. Only getItemCount
 * fills the list, and the RecyclerView calls it before binding, so onBindViewHolder reads whatever
 * that call loaded.
 */
package com.sollalor.volume.booster.adapter

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sollalor.volume.booster.R
import com.sollalor.volume.booster.databinding.ItemBackgroundBinding
import com.sollalor.volume.booster.model.VolumeBooster
import com.sollalor.volume.booster.utils.getData
import com.sollalor.volume.booster.utils.listFilesAsset

class AdapterBackGround(var context: Activity, var callBack: (String, Int) -> Unit) :
    RecyclerView.Adapter<AdapterBackGround.BackgroundViewHolder>() {
    var list = arrayListOf<String>()
    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        val data: String = list[position]
        holder.bindData(data, position)
    }

    fun addList() {
        list = arrayListOf()
        list.addAll(context.listFilesAsset("background"))
    }

    /**
     * Reloads list from assets on every call, so the count and the rows bound after it come from
     * the latest folder listing.
     */
    override fun getItemCount(): Int {
        addList()
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val binding = ItemBackgroundBinding.inflate(LayoutInflater.from(parent.context))
        return BackgroundViewHolder(binding, context, callBack)
    }

    class BackgroundViewHolder(
        var bindingView: ItemBackgroundBinding,
        var context: Activity,
        var callBack: (String, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(bindingView.root) {
        fun bindData(path: String, position: Int) {
            val data = getData(context, VolumeBooster.BACKGROUND)
            if ("""file:///android_asset/${path}""" == data){
                bindingView.bg.setBackgroundResource(R.drawable.stroke_bg)
            }else{
                // Set explicitly because holders are reused; without it a recycled row would keep
                // another item's stroke.
                bindingView.bg.setBackgroundColor(Color.TRANSPARENT)
            }
            itemView.setOnClickListener { callBack.invoke("""file:///android_asset/${path}""", position) }
            Glide.with(context).load(Uri.parse("""file:///android_asset/${path}""")).centerCrop()
                .placeholder(R.drawable.logo)
                .into(bindingView.img)
        }
    }
}
