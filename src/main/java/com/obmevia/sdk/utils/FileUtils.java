/*
 * Groups static file helpers: copying files, extracting ZIP archives from files, streams or app
 * assets, checking and pruning directories, shrinking images, and reading text files. The ZIP
 * overloads that take a path or an asset name open a stream and pass it to the two stream-based
 * extractors, which do all the entry handling. The audio helpers pick a cache directory and an
 * asset archive, then run the asset extractors on a new background thread. The image helpers share
 * a two-pass BitmapFactory decode: the first pass reads only the dimensions, and the second
 * decodes with a sample size worked out from them.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

	/**
	 * copy file from srcPath to dstPath
	 */
	public static void copyFile(String srcPath, String dstPath){
		// Running total of copied bytes; it is only printed after each chunk.
		int byteSum = 0;
		FileInputStream in = null;
		FileOutputStream out = null;

		try {
			// 先判断文件是否存在
			File path = new File(srcPath);
			// A missing source returns quietly and no destination file is created.
			if (!path.exists()) {
				return;
			}

			in = new FileInputStream(srcPath);
			// Opening the output creates or truncates dstPath; any exception after this is printed
			// and swallowed, so the caller cannot tell a failed copy from a finished one.
			out = new FileOutputStream(dstPath);

			byte[] buffer = new byte[1444];
			int byteRead;
			while((byteRead = in.read(buffer)) != -1){
				byteSum += byteRead;
				System.out.println(byteSum);
				out.write(buffer, 0, byteRead);
			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally{
			try {
				if(out != null){
					out.flush();
					out.close();					
				}
				if(in != null){
					in.close();					
				}
			} catch (IOException e) {				
				e.printStackTrace();
			}
		}
	}

	public static void UnZipFolder(InputStream is, String outPathString)
			throws Exception {
		ZipInputStream inZip = new ZipInputStream(is);
		ZipEntry zipEntry;
		String szName = "";

		while ((zipEntry = inZip.getNextEntry()) != null) {
			szName = zipEntry.getName();

			if (zipEntry.isDirectory()) {
				// strip the trailing separator to get the folder name
				szName = szName.substring(0, szName.length() - 1);
				// A directory entry such as "sounds/" becomes the folder outPathString/sounds;
				// mkdirs also creates any missing parents.
				File folder = new File(outPathString + File.separator + szName);
				if (!folder.exists()) {
					folder.mkdirs();
				}

			} else {
				File file = new File(outPathString + File.separator + szName);
				// Missing parent folders are created first, since a file entry may have no earlier
				// directory entry.
				file.getParentFile().mkdirs();
				// createNewFile returns false for an existing file, and the stream opened next
				// truncates it, so extraction overwrites existing files.
				file.createNewFile();
				// get the output stream of the file
				FileOutputStream out = new FileOutputStream(file);
				// ZipInputStream.read returns -1 at the end of the current entry, not the archive,
				// so this loop copies exactly one entry's bytes.
				int len;
				byte[] buffer = new byte[1024];
				// read (len) bytes into buffer
				while ((len = inZip.read(buffer)) != -1) {
					// write (len) byte from buffer at the position 0
					out.write(buffer, 0, len);
					out.flush();
				}
				out.close();
			}
		}
		// Closing the ZipInputStream also closes the stream passed in.
		inZip.close();
	}

	/**
	 * Writes only the first entry whose path ends in a separator plus dstFileName, and flattens it
	 * to outPathString/dstFileName.
	 */
	public static void UnZipFile(InputStream is, String outPathString,
			String dstFileName) throws Exception {
		ZipInputStream inZip = new ZipInputStream(is);
		ZipEntry zipEntry;
		String szName = "";

		// dstFileName goes into the regex as is, so characters such as '.' match any character.
		// With "a.mp3", the entry "audio/a.mp3" matches, but a root-level "a.mp3" does not,
		// because the pattern needs a separator before the name.
		Pattern p = Pattern.compile(String.format(".*%s%s", File.separator, dstFileName));

		while ((zipEntry = inZip.getNextEntry()) != null) {			
			szName = zipEntry.getName();

			Matcher matcher = p.matcher(szName);
			if (matcher.matches() == false){
				continue;
			}
			
			// No parent folders are created here, so outPathString must already exist.
			File file = new File(outPathString + File.separator + dstFileName);
			file.createNewFile();

			// get the output stream of the file
			FileOutputStream out = new FileOutputStream(file);
			int len;
			byte[] buffer = new byte[1024];
			// read (len) bytes into buffer
			while ((len = inZip.read(buffer)) != -1) {
				// write (len) byte from buffer at the position 0
				out.write(buffer, 0, len);
				out.flush();
			}
			out.close();
			// Stops after the first match; later entries are not read.
			break;
		}
		inZip.close();
	}

	public static void UnZipFolder(String zipFileString, String outPathString)
			throws Exception {
		UnZipFolder(new FileInputStream(zipFileString), outPathString);
	}

	public static void UnZipFile(String zipFileString, String outPathString,
			String dstFileName) throws Exception {
		UnZipFile(new FileInputStream(zipFileString), outPathString, dstFileName);
	}

	public static void UnZipInAssets(Context context, String assetName,
			String outPathString) throws Exception {
		UnZipFolder(context.getAssets().open(assetName), outPathString);
	}

	public static void UnZipFileInAssets(Context context, String assetName,
			String outPathString, String dstFileName) throws Exception {
		UnZipFile(context.getAssets().open(assetName), outPathString, dstFileName);
	}

	
	/**
	 * Returns true for a missing path, for a path that is not a directory, and for a directory
	 * with no children.
	 */
	public static boolean dirIsEmpty(String path)  
    {  
       File file = new File(path);  
       if(!file.exists())
    	   return true;
       
       if(!file.isDirectory())
    	   return true;
       
       String[] fileList = file.list();
       if(fileList.length == 0)  
          return true;  
       else
          return false;
    }
	
	/**
	 * 删除文件夹及指定文件以外的文件
	 * @param pathName 文件夹路径
	 * @param exceptionFileNames 不包括的文件名
	 */
	public static void rmFiles(String pathName, List<String> exceptionFileNames) {
		// Deletes depth-first. Any file or directory named in exceptionFileNames is kept, and a
		// null list keeps nothing.
		File file = new File(pathName);
		if (!file.exists()) {
			return;
		}
		// A file is matched by its name or by its absolute path.
		if (file.isFile()) {
			if (exceptionFileNames != null
					&& (exceptionFileNames.contains(file.getName())
							|| exceptionFileNames.contains(file
									.getAbsolutePath()))) {
				return;
			}
			file.delete();
			return;
		}
		// A directory is matched only by its name; a match keeps it together with everything
		// inside it.
		if (exceptionFileNames != null
				&& exceptionFileNames.contains(file.getName())) {
			return;
		}
		File[] files = file.listFiles();
		for (File f : files) {
			rmFiles(f.getPath(), exceptionFileNames);
		}
		// The directory is removed only once it is empty, so directories that still hold kept
		// files remain.
		if (file.list() == null || file.list().length == 0) {
			file.delete();
		}
		
	}
	
	public static void decompressAssetsAudioFiles() {
		String dirPath = DiskCacheUtils.getAudioCachePathWithLanguage(VirgoApp.getInstance());
		// Emptiness is checked against the full language-specific path, before it is changed
		// below.
		boolean isDirNull = dirIsEmpty(dirPath);
		boolean isUpdate = true;
		if(new File(dirPath).exists()) {
			// The audio directory segment is removed only when that directory already exists, so
			// extraction then targets its parent; otherwise the full path is used.
			dirPath = dirPath.replace(File.separator + DiskCacheUtils.getAudioCacheDirName(), "");
		}
		
		try {
			String currentVersion = SysUtil.getVersionName(VirgoApp.getInstance());
			String sharedPreVersion = PersistentCache.getInstance().getAppLastVersion();
			// An update counts as absent only when both versions are non-empty and equal.
			// Otherwise the current version is stored, so the next call finds them equal. If an
			// exception is thrown first, isUpdate stays true.
			if(!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(sharedPreVersion) 
					&& currentVersion.equals(sharedPreVersion)) {
				isUpdate = false;
			} else {
				PersistentCache.getInstance().setAppLastVersion(currentVersion);
				isUpdate = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Extraction runs on a new thread, so this method returns before any files are written,
		// and extraction errors are only printed.
		if(isDirNull || isUpdate) {
			final String outPath = dirPath;
			new Thread() {
				@Override
				public void run() {
					final String audioZipName = DiskCacheUtils.getAudioCacheDirName() + ".zip";
					try {
						UnZipInAssets(VirgoApp.getInstance(), audioZipName, outPath);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
	}
	
	/**
	 * Extracts the single entry matching fileName from the audio asset archive into the
	 * language-specific cache directory on a new thread, overwriting any existing copy.
	 */
	public static void decompressAssetsAudioFile(final String fileName) {
		new Thread() {
			@Override
			public void run() {
				final String dirPath = DiskCacheUtils.getAudioCachePathWithLanguage(VirgoApp.getInstance());
				final String audioZipName = DiskCacheUtils.getAudioCacheDirName() + ".zip";
				try {
					UnZipFileInAssets(VirgoApp.getInstance(), audioZipName, dirPath, fileName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Creates missing ancestors recursively before this directory. The result reflects only the
	 * last mkdir, so an existing dir gives false.
	 */
	public static boolean mkdir(File dir) {
		if(dir.getParentFile().exists()) {
			return dir.mkdir();
		}
		mkdir(dir.getParentFile());
		return dir.mkdir();
	}
	
	
	/**
	 * 压缩图片
	 * @param srcPath 源图片路径
	 * @param dstPath 目标图片路径
	 * @param dstWidth 目标长边尺寸（dp）
	 */
	private static void createCompress(String srcPath, String dstPath, int dstWidth) {
		File sourceFile = new File(srcPath);
		// Sources under 20000 bytes are copied unchanged, without decoding.
		if(sourceFile.length() < 20000) {	//0.02m
			copyFile(srcPath, dstPath);
			return;
		}
		Bitmap bm = null;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		int scale = 4;
		options.inSampleSize = scale;
		bm = BitmapFactory.decodeFile(srcPath, options);

		// The long side is set to dstWidth converted to pixels and the short side is scaled to
		// keep the aspect ratio. If dp2px gives 1080, a 4000x3000 bound yields 1080x810
		// (1080*3000/4000).
		if (options.outWidth > options.outHeight) {
			int targetHeight = DensityUtils.dp2px(VirgoApp.getInstance(), dstWidth) * options.outHeight / options.outWidth;
			options.outWidth = DensityUtils.dp2px(VirgoApp.getInstance(), dstWidth);
			options.outHeight = targetHeight;
		} else {
			int targetWidth = DensityUtils.dp2px(VirgoApp.getInstance(), dstWidth) * options.outWidth / options.outHeight;
			options.outHeight = DensityUtils.dp2px(VirgoApp.getInstance(), dstWidth);
			options.outWidth = targetWidth;
		}

		// The second decode keeps inSampleSize 4, so pixels are decoded at reduced size before the
		// thumbnail step.
		options.inJustDecodeBounds = false;
		bm = BitmapFactory.decodeFile(srcPath, options);
		// extractThumbnail scales and center-crops to the target size; OPTIONS_RECYCLE_INPUT lets
		// it recycle bm.
		Bitmap bitmap = ThumbnailUtils.extractThumbnail(bm, options.outWidth, options.outHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		try {
			ImageUtils.saveToFile(dstPath, false, bitmap);
			bitmap.recycle();
			bm.recycle();
		} catch (IOException e) {
			e.printStackTrace();
			if(bitmap != null) {
				bitmap.recycle();
			}
		}
	}

	/**
	 * 通过设置采样率和图片质量，缩小图片
	 * @param file 源图片文件
	 */
	public static File CompressBySampleSizeAndQuality(File file) {
		// Returns null for a missing file and the same file when it is under 150000 bytes.
		// Otherwise it decodes with sampling, re-encodes as JPEG at quality 40 and saves the
		// result under the picture cache root with the same name.
		if (!file.exists()) return null;
		if (file.length() < 150000) return file;
		String srcPath = file.getAbsolutePath();
		// The cache root is joined to the name with no separator, so it must end with one.
		String dstPath = DiskCacheUtils.getPictureCacheRootDir(VirgoApp.getInstance()) + file.getName();
		Bitmap bm = getSmallBitmap(srcPath);
		if (bm == null) return null;

		//在使用ByteArrayOutputStream进行流输出时，并不要求执行close()。
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		//100表示图片最优质量；0为最差质量
		bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
		byte[] array = baos.toByteArray();
		if (!bm.isRecycled()) {
			bm.recycle();   //回收一个位图内存
		}
		// Decoding the JPEG bytes again gives a bitmap that carries the quality-40 loss, and that
		// bitmap is the one saved.
		Bitmap newBitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
		try {
			ImageUtils.saveToFile(dstPath, false, newBitmap);			
			if (!newBitmap.isRecycled()) {
				newBitmap.recycle();
			}
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The destination File is returned even when saving failed.
		return new File(dstPath);
	}

	/**
	 * getSmallBitmap：通过设置采样率来获取一个新的Bitmap
	 */
	public static Bitmap getSmallBitmap(String filePath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(filePath, options);//不读取像素数组到内存中，仅读取图片的宽高等信息

		//宽，高设定的缩放极限
		options.inSampleSize = getSampleSize(options, 1080, 1920);
		options.inJustDecodeBounds = false;//读取图片内容
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * getSampleSize：根据目标图片的长与宽，与设定的宽与高，返回合适的采样率
	 */
	public static int getSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;  //采样率

		//重要代码，此处进行采样率的设定
		if(height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float)height / (float)reqHeight);
			final int widthRatio = Math.round((float)width / (float)reqWidth);
			//在宽与高的采样比中选择较小的
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return  inSampleSize;
	}

	/**
	 * Reads with the default charset, drops each original line ending and appends "\n", so
	 * non-empty output always ends with a newline.
	 */
	public static void readToBuffer(StringBuffer buffer, String filePath) throws IOException {
		InputStream is = new FileInputStream(filePath);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line;
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
			buffer.append("\n");
		}
		reader.close();
		is.close();
	}

	/**
	 * Returns the whole file as text, in the form readToBuffer produces.
	 */
	public static String readFile(String filePath) throws IOException {
		StringBuffer sb = new StringBuffer();
		readToBuffer(sb, filePath);
		return sb.toString();
	}
}
