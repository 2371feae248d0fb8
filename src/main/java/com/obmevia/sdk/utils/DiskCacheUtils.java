/*
 * Maps remote URLs, course identifiers and device types to file paths under one app-private root
 * directory, and reports whether those files already exist locally. Paths are built top-down:
 * getRootDir picks the external files storage when it is mounted and internal storage otherwise,
 * using a separate folder name for debug builds. getCacheRootDir and getCacheSubDir hang
 * dot-prefixed category folders off that root, and they create any missing directory just by being
 * asked for its path. getUrlCachePath chooses the category folder from the file-name suffix, and
 * the existence and delete helpers reuse it, so a file is found only where it was saved by the
 * same rule. Dumbbell and hula-hoop course resources live in per-course folders that are scanned
 * for the first matching file.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.model.device.DeviceSetType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiskCacheUtils {

    private static Logger mLog = LoggerFactory.getLogger(DiskCacheUtils.class);

    /**
     * Compares the state with MEDIA_MOUNTED only, so a read-only mount reports a different state
     * and counts as absent here.
     */
    public static boolean isExternalStorageExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Suffixes are tested on the file name derived from the URL, in this order. For example, a
     * name ending in "png" goes to .picture, "mp4" to .video, "mp3" to the current language's
     * audio folder and "zip" to .zip. Anything else, including a name with no extension, sits
     * directly in the cache root. Matching is case-sensitive and needs no dot, so "PNG" falls
     * through to the root.
     */
    public static String getUrlCachePath(Context context, String url) {
        String fileName = NetworkSourceUtil.Url2FileName(url);

        if (fileName.endsWith("jpg") || fileName.endsWith("jpeg") || fileName.endsWith("png")) {
            return getPictureCacheRootDir(context) + File.separator + fileName;
        } else if (fileName.endsWith("mp4")) {
            return getVideoCacheRootDir(context) + File.separator + fileName;
        } else if (fileName.endsWith("m4a") || fileName.endsWith("mp3")) {
            // Audio goes one level deeper than the other categories, into a per-language folder,
            // so changing the stored audio language changes where the same URL is looked up.
            return getAudioCachePathWithLanguage(context) + File.separator + fileName;
        } else if (fileName.endsWith("zip")) {
            return getZipCacheRootDir(context) + File.separator + fileName;
        } else {
            return getCacheRootDir(context) + File.separator + fileName;
        }
    }

    /**
     * Only checks that something exists at the computed path; its size and contents are not
     * inspected.
     */
    public static boolean urlCachedOnDisk(Context context, String url) {
        String path = getUrlCachePath(context, url);
        return new File(path).exists();
    }

    /**
     * Removes the file at the same path that urlCachedOnDisk checks, so a later check reports it
     * missing; nothing happens when the file is already absent.
     */
    public static void clearUrlCachedOnDisk(Context context, String url) {
        String path = getUrlCachePath(context, url);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static String getApkRootDir(Context context) {

        return getCacheSubDir(context, ".apk");
    }

    /**
     * Returns an empty string rather than null for a missing context or version, so callers must
     * test for emptiness, not null.
     */
    public static String getApkPath(Context context, String version) {
        if (context == null || TextUtils.isEmpty(version)) {
            return "";
        }
        return getApkRootDir(context) + File.separator + getApkName(version);
    }

    public static String getApkName(String version) {
        return "moveit-" + version + ".apk";
    }

    /**
     * Uses the same folder and name as getApkPath plus a ".temp" suffix, but spells the name out
     * instead of calling getApkName, so the two must be changed together if the naming changes.
     */
    public static String getApkTempPath(Context context, String version) {
        if (context == null || TextUtils.isEmpty(version)) {
            return "";
        }
        return getApkRootDir(context) + File.separator + "moveit-" + version + ".apk.temp";
    }

    /**
     * An empty fileName makes getDumbbellFwPath return an empty path, which is then checked for
     * existence like any other path.
     */
    public static boolean isDumbbellFwPathExit(Context context, String fileName) {

        return new File(getDumbbellFwPath(context, fileName)).exists();

    }

    /**
     * Unlike the URL helpers, the caller supplies the final file name, so no suffix mapping
     * happens; resolving the path still creates the .fw folder.
     */
    public static String getDumbbellFwPath(Context context, String fileName) {

        if (TextUtils.isEmpty(fileName)) {

            return "";
        }

        return getFWRootDir(context) + File.separator + fileName;
    }

    public static String getFWRootDir(Context context) {
        return getCacheSubDir(context, ".fw");
    }


    public static String getTempRootDir(Context context) {
        return getCacheSubDir(context, ".temp");
    }

    public static String getPictureCacheRootDir(Context context) {
        return getCacheSubDir(context, ".picture");
    }

    public static String getVideoCacheRootDir(Context context) {
        return getCacheSubDir(context, ".video");
    }

    public static String getZipCacheRootDir(Context context) {
        return getCacheSubDir(context, ".zip");
    }


    public static String getVideoTempCacheRootDir(Context context) {
        return getCacheSubDir(context, ".videotemp");
    }

    public static String getAudioCacheRootPath(Context context) {
        return getCacheSubDir(context, ".audio");
    }


    /**
     * Every category getter passes through here, so merely resolving a path creates the folder,
     * and the root above it, on disk. A mkdirs failure is not reported and the path is returned
     * anyway.
     */
    public static String getCacheSubDir(Context context, String name) {
        String path = getCacheRootDir(context) + File.separator + name;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getIMCacheDir(Context context) {

        return  getCacheSubDir(context, ".im");
    }


    public static String getCacheRootDir(Context context) {
        String cachePath = getRootDir(context);
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cachePath;
    }

    /**
     * The base is chosen on each call from the current storage state, so the same URL resolves to
     * different places depending on whether external storage is mounted at that moment. Files
     * saved under one base are not seen from the other. Debug builds use their own folder name,
     * which keeps debug and release caches apart.
     */
    public static String getRootDir(Context context) {
        String rootPath;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (BuildConfig.DEBUG) {
                // The File returned by getExternalFilesDir is joined through its string form; this
                // app-specific external folder is removed when the app is uninstalled.
                rootPath = context.getExternalFilesDir("")
                        + File.separator + "MoveItDebug";
            } else {
                rootPath = context.getExternalFilesDir("")
                        + File.separator + "MoveIt";
            }

        } else {

            if (BuildConfig.DEBUG) {
                rootPath = context.getFilesDir().getAbsolutePath() + File.separator + "MoveItDebug";
            } else {
                rootPath = context.getFilesDir().getAbsolutePath() + File.separator + "MoveIt";
            }

        }

        File file = new File(rootPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootPath;
    }

    /**
     * Decodes the bytes to a Bitmap and re-encodes them as PNG, replacing any existing file. The
     * quality argument 0 has no effect for PNG, which is lossless. IO errors are printed and
     * swallowed, so the caller cannot tell whether the write succeeded.
     */
    private static void savePNGToDisk(byte[] data, String filePath) {
        //获取图片
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        //创建文件
        File file = new File(filePath);
        //保存图片
        FileOutputStream outputStream = null;
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Flushing and closing in finally releases the stream even when file creation or
            // compression throws.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //device
    public static String getDeviceBgUri(Context context, Category deviceBrand) {
        // The folder follows the suffix of the category's background URL, as in getUrlCachePath.
        return getUrlCachePath(context, deviceBrand.getBg_uri());
    }

    public static String getDeviceBgSelect(Context context, Category deviceBrand) {
        return getUrlCachePath(context, deviceBrand.getBg_select());
    }

    //course

    public static String getCourseVideoPath(Context context, Course course) {
        return getUrlCachePath(context, course.getVideo_url());
    }

    /**
     * Delegates to getKolResUrl with the same arguments.
     */
    public static String getCourseVideoUrl(String url, int resolution) {
        return getKolResUrl(url, resolution);
    }

    /**
     * 视频预览图
     */
    public static String getCoursePreUrl(Course course, int resolution) {
        return getKolResUrl(course.getPreview_url(), resolution);
    }

    /**
     * Inserts the resolution before the last dot, so "a/b/clip.mp4" with 720 becomes
     * "a/b/clip_720.mp4". A zero or negative resolution returns the URL unchanged, and a null or
     * empty URL returns null.
     */
    public static String getKolResUrl(String url, int resolution) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (resolution > 0) {
            //文件名后缀在最后一个"."号之后
            int lastPoseIndex = url.lastIndexOf(".");
            return url.substring(0, lastPoseIndex) + "_" + resolution + "." + url.substring(lastPoseIndex + 1);
        } else {
            return url;
        }
    }

    /**
     * 课程视频
     *
     * @param context
     * @param course
     * @param resolution
     * @return
     */
    public static String getCourseVideoPath(Context context, Course course, int resolution) {
        // The resolution-specific URL then goes through the suffix mapping, so each resolution
        // variant is looked up under its own derived file name.
        String url = getCourseVideoUrl(course.getVideo_url(), resolution);

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return getUrlCachePath(context, url);
    }

    /**
     * A null or empty course video URL gives false rather than an exception, because getKolResUrl
     * returns null for it.
     */
    public static boolean courseVideoExistOnDisk(Context context, Course course, int resolution) {
        String url = getCourseVideoUrl(course.getVideo_url(), resolution);

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return urlCachedOnDisk(context, url);
    }

    // 沧浪哑铃

    /**
     * 返回哑铃课程目录中第一个 .mp4 或 .txt 文件的路径
     *
     * @param courseId
     * @param deviceType
     * @return
     */
    public static String getDumbbellVideoPath(Context context, String courseId, int deviceType) {

        // Returns null for a missing id, but an empty string when the folder or a matching file is
        // absent. dumbbellVideoOnDisk uses isEmpty, which covers both cases.
        if (TextUtils.isEmpty(courseId)) {
            return null;
        }

        String courseResourcePath = getDumbbellCourseCacheDir(context, courseId, deviceType);
        File courseResourceDir = new File(courseResourcePath);
        // Checks before listing so that no course folder is created here;
        // getDumbbellCourseCacheDir creates only the shared resource root above it.
        if (!courseResourceDir.exists()) {
            return "";
        }

        File[] listFiles = courseResourceDir.listFiles();

        // listFiles returns entries in no guaranteed order, so when more than one file matches,
        // which one is returned is not predictable.
        for (File file : listFiles) {

            if (file.getName().endsWith(".mp4") || file.getName().endsWith(".txt")) {
                return String.format("%s/%s", courseResourcePath, file.getName());
            }

        }

        return "";
    }

    public static String getDumbbellCourseCacheDir(Context context, String courseID, int deviceType) {

        if (TextUtils.isEmpty(courseID)) {

            return null;
        }

        // The folder name is courseID passed through
        // NetworkSourceUtil.SimpleNameInAbsoluteFileName with a "/" separator. The course folder
        // itself is not created here, only the resource root.
        return String.format("%s/%s", getDumbbellResourceCacheRootDirName(context, deviceType), NetworkSourceUtil.SimpleNameInAbsoluteFileName(courseID, "/"));

    }

    public static String getMenDumbbellResCacheDir(Context context, String courseID) {

        if (TextUtils.isEmpty(courseID)) {

            return null;
        }

        return String.format("%s/%s", getMenDumbbellResourceCacheRootDirName(context), NetworkSourceUtil.SimpleNameInAbsoluteFileName(courseID, "/"));

    }

    /**
     * Uses the same scan as getDumbbellVideoPath, but looks for the first .json file under
     * getMenDumbbellResourceCacheRootDirName. Every miss returns an empty string, which
     * isMenDumbbellResourceOnDisk relies on.
     */
    public static String getMenDumbbellResourcePath(Context context, String courseID) {

        if (TextUtils.isEmpty(courseID)) {
            return "";
        }

        String courseResourcePath = getMenDumbbellResCacheDir(context, courseID);

        File courseResourceDir = new File(courseResourcePath);
        if (!courseResourceDir.exists()) {
            return "";
        }

        File[] listFiles = courseResourceDir.listFiles();

        for (File file : listFiles) {

            if (file.getName().endsWith(".json")) {
                return String.format("%s/%s", courseResourcePath, file.getName());
            }

        }


        return "";


    }

    public static boolean isMenDumbbellResourceOnDisk(Context context, String courseID) {

        return !TextUtils.isEmpty(getMenDumbbellResourcePath(context, courseID));
    }


    /**
     * 视频课程是否缓存在本地
     *
     * @param context
     * @return
     */
    public static boolean dumbbellVideoOnDisk(Context context, String courseID, int deviceType) {
        // True only when getDumbbellVideoPath found a matching file that still exists; null and
        // empty results both count as absent.
        String path = getDumbbellVideoPath(context, courseID, deviceType);

        if (!TextUtils.isEmpty(path) && new File(path).exists()) {

            return true;
        }

        return false;
    }


    public static boolean dumbbellCourseCharacteristicsOnDisk(Context context, String courseID, String imuVideoNo, int deviceType) {
        // Resolving this path creates the per-imuVideoNo folder as a side effect, even when the
        // answer is false.
        String path = getDumbbellCourseCharacteristicsFilePath(context, courseID, imuVideoNo, deviceType);

        if (!TextUtils.isEmpty(path) && new File(path).exists()) {

            return true;
        }

        return false;
    }


    /**
     * 返回绝对路径 课程特征文件存储在数据类型的子文件夹中
     *
     * @param context     上下文
     * @param courseID    课程id
     * @param imuVideoNo  特征课程名
     * @param deviceType
     * @return
     */
    public static String getDumbbellCourseCharacteristicsDirPath(Context context, String courseID, String imuVideoNo, int deviceType) {

        // Unlike the course folder above it, this per-imuVideoNo subfolder is created on demand. A
        // mkdirs failure is logged and returns null, the same value as for missing arguments.
        if (TextUtils.isEmpty(courseID) || TextUtils.isEmpty(imuVideoNo)) {

            return null;
        }

        String courseCharacteristics = String.format("%s/%s", getDumbbellCourseCacheDir(context, courseID, deviceType), NetworkSourceUtil.SimpleNameInAbsoluteFileName(imuVideoNo, "/"));

        File courseResourceDir = new File(courseCharacteristics);
        if (!courseResourceDir.exists() && courseResourceDir.mkdirs() == false) {
            mLog.error("mkdirs for " + courseCharacteristics + " failed!");
            return null;
        }


        return courseCharacteristics;

    }


    /**
     * 返回绝对路径 课程特征文件存储在数据类型的子文件夹中
     *
     * @param context     上下文
     * @param courseID    课程id
     * @param imuVideoNo  特征课程名
     * @param deviceType
     * @return
     */
    public static String getDumbbellCourseCharacteristicsFilePath(Context context, String courseID, String imuVideoNo, int deviceType) {

        // Builds and creates the same folder as getDumbbellCourseCharacteristicsDirPath, then
        // returns the first .json file inside it. It returns null for missing arguments or a
        // failed mkdirs, and an empty string for an empty folder or no .json.
        if (TextUtils.isEmpty(courseID) || TextUtils.isEmpty(imuVideoNo)) {

            return null;
        }

        String courseCharacteristics = String.format("%s/%s", getDumbbellCourseCacheDir(context, courseID, deviceType), NetworkSourceUtil.SimpleNameInAbsoluteFileName(imuVideoNo, "/"));


        File courseResourceDir = new File(courseCharacteristics);
        if (!courseResourceDir.exists() && courseResourceDir.mkdirs() == false) {
            mLog.error("mkdirs for " + courseCharacteristics + " failed!");
            return null;
        }


        File[] listFiles = courseResourceDir.listFiles();

        // A folder that was just created is empty, so the first lookup for a course and imuVideoNo
        // ends here with an empty string.
        if (listFiles == null || listFiles.length == 0) {

            return "";
        }

        for (File file : listFiles) {

            if (file.getName().endsWith(".json")) {
                return String.format("%s/%s", courseCharacteristics, file.getName());
            }

        }

        return "";
    }

    /**
     * 课程音频是否缓存在本地
     *
     * @param context
     * @param course
     * @return
     */
    public static boolean courseAudioExistOnDisk(Context context, Course course) {
        // A voice URL ending in m4a or mp3 maps into the language folder, so the answer depends on
        // the audio language stored at the time of the call.
        String url = course.getVoice_url();
        return urlCachedOnDisk(context, url);
    }

    /**
     * 哑铃课程资源缓存根目录，deviceType 为设备类型，呼啦圈使用 .hula，其余使用 .dumbbell
     *
     * @param context
     * @param deviceType
     * @return
     */
    public static String getDumbbellResourceCacheRootDirName(Context context, int deviceType) {
        String path = null;

        // Only HULA_HOOP gets its own .hula tree; SMART_DUMBBELL and any other type share
        // .dumbbell/.resource.
        if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {

            path = getCacheRootDir(context) + File.separator + ".dumbbell" + File.separator + ".resource";

        } else if (deviceType == DeviceSetType.HULA_HOOP.getType()) {

            path = getCacheRootDir(context) + File.separator + ".hula" + File.separator + ".resource";

        } else {
            path = getCacheRootDir(context) + File.separator + ".dumbbell" + File.separator + ".resource";

        }

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;

    }

    /**
     * 男士哑铃课程资源缓存根目录
     *
     * @param context
     * @return
     */
    public static String getMenDumbbellResourceCacheRootDirName(Context context) {
        String path = null;


        // Has no device-type switch, so one fixed .mendumbbell/.resource root serves every caller.
        path = getCacheRootDir(context) + File.separator + ".mendumbbell" + File.separator + ".resource";


        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;

    }

    //获取语音媒体缓存路径
    public static String getAudioCachePathWithLanguage(Context context) {
        // Any exception is printed and swallowed, and path keeps the last value assigned, which is
        // null if getAudioCacheRootPath itself threw.
        String path = null;
        try {
            path = getAudioCacheRootPath(context);
            path = path + File.separator + getAudioCacheDirName();
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return path;
    }

    //获取媒体缓存的路径
    public static String getDefaultAudioCacheDirName() {
        // Maps the system language to a folder name: CHS and CHT both give "chs", CHH gives "hk",
        // and every other value gives "en".
        LangHelper.LANG_TYPE lang = LangHelper.getSystemLang();
        String dirName = "en";
        if (LangHelper.LANG_TYPE.CHS.equals(lang) || LangHelper.LANG_TYPE.CHT.equals(lang)) {
            dirName = "chs";
        } else {
            if (LangHelper.LANG_TYPE.CHH.equals(lang)) {
                dirName = "hk";
            }
        }
        return dirName;
    }

    public static String getAudioCacheDirName() {

        // A stored language choice takes priority, and only a null or empty stored value falls
        // back to the system language.
        String dirName = PersistentCache.getInstance().getCurAudioLanguage();
        if (TextUtils.isEmpty(dirName)) {

            dirName = getDefaultAudioCacheDirName();
        }
        return dirName;
    }

    /**
     * Depth-first, because File.delete removes a directory only when it is empty, so children go
     * before their parent.
     */
    public static void deleteDir(File dir) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }

    /**
     * The cache root is the same folder as getRootDir, so this wipes every category, including
     * apk, firmware, IM and course resources, not just URL caches. Any exception during the
     * recursion is printed and can leave a partial deletion.
     */
    public static void clearCacheRootDir(Context context) {
        File dir = new File(getCacheRootDir(context));
        if (!dir.exists()) {
            return;
        }
        try {
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
