/*
 * Feeds a RecyclerView a fixed set of three dumbbell tip images, one per item. Each position
 * indexes the image resource array, so both the item count and the bound image come from mImgs.
 * Glide loads each drawable into the row's ImageView using the application context.
 */
package com.obmevia.sdk.dumbbell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;

public class DumbbellBaseTeachingAdapter extends RecyclerView.Adapter<DumbbellBaseTeachingAdapter.ViewHolder> {

    /**
     * Array order is display order, and adding a resource adds an item because getItemCount
     * returns the array's length.
     */
    private int[] mImgs = new int[]{R.mipmap.tips_db_1, R.mipmap.tips_db_2, R.mipmap.tips_db_3};

    @Override
    public DumbbellBaseTeachingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DumbbellBaseTeachingAdapter.ViewHolder(
                LayoutInflater.from(VirgoApp.getInstance().getApplicationContext()).inflate(
                        R.layout.dumbbell_base_teaching_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DumbbellBaseTeachingAdapter.ViewHolder holder, int position) {
        // position stays below mImgs.length because the item count comes from the same array.
        Glide.with(VirgoApp.getInstance().getApplicationContext()).load(mImgs[position]).into(holder.mImgView);
    }

    @Override
    public int getItemCount() {
        return mImgs.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgView;

        public ViewHolder(View view) {
            super(view);
            mImgView = (ImageView) view.findViewById(R.id.imgView);
        }
    }
}
