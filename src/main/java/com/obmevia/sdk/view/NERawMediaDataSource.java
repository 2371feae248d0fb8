/*
 * Serves media bytes from an array through MediaDataSource, copying each requested range into the
 * player's buffer on readAt.
 */
package com.obmevia.sdk.view;

import android.media.MediaDataSource;

/** A media source over bytes held in memory (a video the app already has), for VideoTextureView.setVideoPath. */
public class NERawMediaDataSource extends MediaDataSource {
    private final byte[] mData;

    public NERawMediaDataSource(byte[] data) {
        mData = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Returning -1 tells the player the position is at or past the end.
        if (position >= mData.length) return -1;
        // Reads are shortened at the end: with 100 bytes, position 90 and size 32, it copies 10
        // bytes and returns 10.
        int n = (int) Math.min(size, mData.length - position);
        System.arraycopy(mData, (int) position, buffer, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return mData.length;
    }

    /**
     * The source holds no stream or file, so there is nothing to release.
     */
    @Override
    public void close() {
    }
}
