/*
 * Keeps decoded bitmaps in one process-wide LRU memory cache whose budget is an eighth of the VM
 * heap, counted in kilobytes. Lookups by resource id or by file path derive a key and try the
 * cache first. On a miss they decode through ImageResizer and store the result. Every bitmap that
 * leaves the cache is recycled, so callers must stop drawing a bitmap once its entry is gone.
 */
package com.obmevia.sdk.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.util.LruCache;

import com.obmevia.sdk.utils.ImageResizer;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageCacher {
	
	private static final long DISK_CACHE_SIZE = 1024*1024*50;  //50M
	private static ImageCacher mImageCacher;
	private LruCache<String, Bitmap> mMemoryCache;
	private ImageResizer mImageResizer = new ImageResizer();
	
	private ImageCacher() {
		// Heap limit in kilobytes, the same unit sizeOf returns; a 256 MB heap gives 262144 KB,
		// and an eighth of that is a 32768 KB budget.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory()/1024);
		final int cacheSize = maxMemory / 8;
		Log.d("", "----------cacheSize:"+cacheSize+" maxmemory:"+maxMemory);
		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Cost in whole KB, truncated: a 1080x1920 ARGB_8888 bitmap has 4320 row bytes, so
				// 4320*1920/1024 = 8100 KB, while a bitmap under 1 KB costs 0.
				return (bitmap.getRowBytes() * bitmap.getHeight())/1024;
			}
			
			@Override
			protected void entryRemoved(boolean evicted, String key,
					Bitmap oldValue, Bitmap newValue) {
				super.entryRemoved(evicted, key, oldValue, newValue);
				// Runs for eviction, remove, evictAll and replacement alike, so the old bitmap is
				// recycled in every case.
				if(oldValue != null) {
					Log.d("ImageCacher", "-------recycle key:"+key);
					oldValue.recycle();
				}
			}
		};
	}
	
	public static synchronized ImageCacher getInstance() {
		if(mImageCacher == null) {
			mImageCacher = new ImageCacher();
		}
		
		return mImageCacher;
	}
	
	//获取可用空间
		private long getUsableSpace(File diskCacheDir) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				return diskCacheDir.getUsableSpace();
			}
			
			final StatFs stats = new StatFs(diskCacheDir.getPath());
			
			// The long cast applies before the multiply, so 4096-byte blocks times a million
			// blocks does not overflow int.
			return (long) stats.getBlockSize()*stats.getAvailableBlocks();
		}
		
		private Bitmap getBitmapFromMemoryCache(String key) {
			return mMemoryCache.get(key);
		}
		
		//添加到内存缓存
		private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
			// An existing entry is kept rather than replaced, so a bitmap already handed out is
			// not recycled by a second put.
			if(getBitmapFromMemoryCache(key) == null) {
				mMemoryCache.put(key, bitmap);
			}
		}
		
		//使用MD5算法由图片路径生成缓存key
		private String hashKeyFromUrl(String url) {
			String cacheKey = null;
			try {
				final MessageDigest digest = MessageDigest.getInstance("MD5");
				digest.update(url.getBytes());
				cacheKey = bytesToHexString(digest.digest());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
			
			return cacheKey;
		}
		
		private String bytesToHexString(byte[] bytes) {
			StringBuilder sb = new StringBuilder();
			for(int i=0;i<bytes.length;i++) {
				String hex = Integer.toHexString(0xFF & bytes[i]);
				// Pads single-digit bytes: 0x0a gives "a", written as "0a", so 16 MD5 bytes always
				// yield 32 hex characters.
				if(hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			
			return sb.toString();
		}
		
		public String hashKeyFormResId(int id) {
			// Hex file keys never contain an underscore, so resource and file entries share one
			// cache without clashing.
			return "bitmap_"+id;
		}
		
		//加载本地资源图片
		public Bitmap getBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
			Bitmap bitmap = null;
			
			String key = hashKeyFormResId(resId);
			bitmap = getBitmapFromMemoryCache(key);
			if(bitmap != null) {
				return bitmap;
			}
			
			bitmap = mImageResizer.decodeBitmapFormResource(res, resId, reqWidth, reqHeight);
			addBitmapToMemoryCache(key, bitmap);
			
			return bitmap;
		}
		
		//加载文件图片,先从内存中获取，没有再从文件中解码,没有返回null
		public Bitmap getBitmapFromDiskCache(String filename, int reqWidth, int reqHeight) {
			Bitmap bitmap = null;
			// Width and height are not part of the key, so later calls for the same path get
			// whichever size was decoded first.
			String key = hashKeyFromUrl(filename);
			bitmap = getBitmapFromMemoryCache(key);
			if(bitmap != null) {
				return bitmap;
			}else {
				bitmap = mImageResizer.decodeBitmapFormFile(filename, reqWidth, reqHeight);
				
				if(bitmap == null) {
					return null;
				}else {
					addBitmapToMemoryCache(key, bitmap);
				}
			}
			
			return bitmap;
		}
		
		public void clearCache() {
			if(mMemoryCache != null) {
				if(mMemoryCache.size() != 0) {
					// evictAll passes every entry through entryRemoved, recycling all cached
					// bitmaps.
					mMemoryCache.evictAll();
				}
			}
		}
		
	public void recycle(String key) {
		Bitmap bitmap = mMemoryCache.get(key);
		
		if(bitmap != null) {
			bitmap.recycle();
			mMemoryCache.remove(key);
		}else {
			mMemoryCache.remove(key);
		}
	}
}
