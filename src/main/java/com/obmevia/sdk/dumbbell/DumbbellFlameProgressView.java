/*
 * Wraps a progress bar in a layout with an overlay image, which plays an animated flame GIF once
 * progress reaches the maximum. Callers set setMax before setProgress, because the stored max
 * starts at 0 and drives both the clamping and the flame check.
 */
package com.obmevia.sdk.dumbbell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obmevia.sdk.R;

public class DumbbellFlameProgressView extends ConstraintLayout {

    private ProgressBar progressBar;
    private ImageView imageView;

    /**
     * Stored progress, which is never above max after setProgress.
     */
    private int progress = 0;
    private int max = 0;

    public DumbbellFlameProgressView(Context context) {
        this(context, null);
    }

    public DumbbellFlameProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DumbbellFlameProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout into this view itself (attachToRoot true), so the child lookups
        // below find the bar and the image.
        LayoutInflater.from(context).inflate(R.layout.dumbbell_flame_progress_view, this, true);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.imageView);
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    public void setMax(int max) {
        this.max = max;
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    /**
     * Values above max are stored as max, so with max 100 a progress of 120 counts as full and
     * shows the flame.
     */
    public void setProgress(int progress) {
        if (progress > max) {
            this.progress = this.max;
        } else {
            this.progress = progress;
        }

        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        if (this.progress == max) {
            // Once the flame is visible, further calls return early, so the GIF is not reloaded
            // and restarted on each progress update.
            if (imageView.getVisibility() == View.VISIBLE) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .asGif()
                    .load(R.drawable.gif_flame)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        }

    }
}
