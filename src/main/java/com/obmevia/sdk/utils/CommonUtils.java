/*
 * Static helpers for the SDK's screens and training logic: price and number formatting, clipboard
 * copy, a network gate for button taps, BMI and body-fat math, device-name and address conversion,
 * and the band pressure range. The pressure path runs updateSelectedBandAndCoursePressures into
 * getBandMinMaxPressure. That reads band level, default course and height from UserInfoCache and
 * writes the resulting min and max back to it. Most helpers read app-wide singletons (VirgoApp,
 * UserInfoCache, PersistentCache, LangHelper), so they need the application to be initialised
 * before they are called. The only state kept here is the last blocked-click time used by the
 * network gate.
 */
package com.obmevia.sdk.utils;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.db.training.CategoryDao;
import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.db.training.CourseDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.common.IUpdateLangService;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.BandLevelEnum;
import com.obmevia.sdk.model.pay.CurrencyType;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CommonUtils {
    /**
     * Orders integers ascending by subtraction; negative means lhs sorts first.
     */
    public static Comparator<Integer> _integerComparator = new Comparator<Integer>() {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs - rhs;
        }
    };

    /**
     * Splits a comma-separated string into integers in their original order. Null or empty input
     * returns null, not an empty list. Each piece goes straight to parseInt, so a piece with
     * spaces, an empty piece (as from "1,,2") or any non-number throws NumberFormatException.
     * "3,1,2" gives [3, 1, 2].
     */
    public static List<Integer> str2IntList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] raw = str.split(",");
        List<Integer> ints = new ArrayList<>(raw.length);
        for (String i : raw) {
            ints.add(Integer.parseInt(i));
        }
        return ints;
    }

    /**
     * Writes a cent amount into price and the currency label into symbol; nothing is written
     * unless both views are non-null. flag_symbol picks the currency's symbol() when true and
     * shortName() when false. An unknown currency number leaves the symbol view with null text.
     */
    public static void setPrice(TextView price, int value, TextView symbol, int currencyNum, boolean flag_symbol) {
        if (price != null && symbol != null) {
            CurrencyType type = CurrencyType.getCurrencyType(currencyNum);
            price.setText("" + intPrice2StrWithDecimal(value));
            // The nested ternary reads as: type null gives null, otherwise flag_symbol chooses
            // symbol or short name.
            symbol.setText(type != null ? flag_symbol ? type.symbol() : type.shortName() : null);
        }
    }

    /**
     * Builds "<total_price string>:<symbol><amount>" in one view, with the amount in cents; an
     * unknown currency drops only the symbol. For example, 1999 cents becomes "...:" plus the
     * symbol plus "19.99".
     */
    public static void setTotalPrice(TextView price, int value, int currencyNum) {
        if (price == null) {
            return ;
        }
        CurrencyType type = CurrencyType.getCurrencyType(currencyNum);
        String prefix = VirgoApp.getInstance().getResources().getString(R.string.total_price) + ":";
        String symbol = type != null ? prefix + type.symbol() : prefix;
        price.setText(symbol + intPrice2StrWithDecimal(value));
    }

    /**
     * Divides cents by 100 and formats with the default locale's number format, at most two
     * fraction digits and no trailing zeros. 12345 gives "123.45", 1000 gives "10", and 123456
     * gives "1,234.56" under an English locale. The float division can lose precision for very
     * large amounts.
     */
    public static String intPrice2StrWithDecimal(int price) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        return formatter.format(price * 1.0f / 100);
    }

    /**
     * 复制内容到剪贴板
     */
    public static void setClipboard(Context activity, String copyString) {
        // Below API 11 only the legacy text clipboard exists; newer levels store a plain-text
        // ClipData labelled "Copied Text".
        if (Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clip = (android.text.ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(copyString);
        } else {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) activity.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("Copied Text", copyString));
        }
    }

    /**
     * Time in ms of the last tap blocked for lack of network, shared by all callers and used only
     * to throttle the toast.
     */
    private static long clickTime = 0;

    /**
     * Returns true when a network is available. Otherwise it returns false and shows a toast, but
     * only if more than 1000 ms have passed since the previous blocked tap. clickTime is updated
     * on every blocked tap, so taps repeated faster than once a second keep the toast suppressed
     * after the first one.
     */
    public static boolean btnCanClickDependonNetwork() {
        if (!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - clickTime > 1000) {
                Toast.makeText(VirgoApp.getInstance().getApplicationContext(),
                        R.string.network_not_available, Toast.LENGTH_SHORT).show();
            }
            clickTime = nowTime;
            return false;
        }
        return true;
    }

    /**
     * 获取训练手环的初始压力值
     */
    public static void updateSelectedBandAndCoursePressures() {
        // Index 0 is the min and index 1 the max, as getBandMinMaxPressure returns them.
        int[] minmax = getBandMinMaxPressure();
        UserInfoCache.getInstance().setBandMaxPressure(minmax[1]);
        UserInfoCache.getInstance().setBandMinPressure(minmax[0]);
    }

    /**
     * 根据训练手环等级、默认课程和身高计算压力范围
     * 返回值：{最小压力值, 最大压力值}
     */
    private static int[] getBandMinMaxPressure() {
        // Rows are base pressures per body part in the order concentric, bicipital, tricipital;
        // columns are band levels 1 to 5.
        int[][] init_pressure = new int[][]{//level1-5
                new int[]{60,80,120,160,220},//同心
                new int[]{230,420,550,580,780},//二头
                new int[]{360,560,780,790,1000},//三头
        };
        BandLevelEnum levelEnum = BandLevelEnum.getLevel(UserInfoCache.getInstance().getBandLevel());
        int level_4_bicipital_initPressure = 0;
        int level_4_concentric_initPressure = 0;
        int level_4_tricipital_initPressure = 0;
        // Copies one column of the table into the three base pressures. LEVEL_5 has its break
        // outside its braces, which still ends the switch. A level with no matching case leaves
        // all three at 0, and so both results at 0.
        switch (levelEnum) {
            case LEVEL_1: {
                level_4_concentric_initPressure = init_pressure[0][0];
                level_4_bicipital_initPressure = init_pressure[1][0];
                level_4_tricipital_initPressure = init_pressure[2][0];
                break;
            }
            case LEVEL_2: {
                level_4_concentric_initPressure = init_pressure[0][1];
                level_4_bicipital_initPressure = init_pressure[1][1];
                level_4_tricipital_initPressure = init_pressure[2][1];
                break;
            }
            case LEVEL_3: {
                level_4_concentric_initPressure = init_pressure[0][2];
                level_4_bicipital_initPressure = init_pressure[1][2];
                level_4_tricipital_initPressure = init_pressure[2][2];
                break;
            }
            case LEVEL_4: {
                level_4_concentric_initPressure = init_pressure[0][3];
                level_4_bicipital_initPressure = init_pressure[1][3];
                level_4_tricipital_initPressure = init_pressure[2][3];
                break;
            }
            case LEVEL_5: {
                level_4_concentric_initPressure = init_pressure[0][4];
                level_4_bicipital_initPressure = init_pressure[1][4];
                level_4_tricipital_initPressure = init_pressure[2][4];
            }
            break;
        }
        float theMaxPressure = 0.0f;
        float theMinPressure = 0.0f;
        // Only the low 8 bits of the stored course id are used. Ids 71 to 255, and any id without
        // a case, fall to the default of tricipital for max and bicipital for min.
        int courseId = UserInfoCache.getInstance().getBandDefaultCourseId() & 0xff;
        // 按默认课程确定最大/最小压力
        switch (courseId) {
            case 1:
                theMaxPressure = level_4_tricipital_initPressure * 0.96f;
                theMinPressure = level_4_bicipital_initPressure;
                break;
            case 2:
            case 3:
                theMaxPressure = level_4_bicipital_initPressure * 0.94f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 4:
            case 5:
                theMaxPressure = level_4_tricipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 1.1f;
                break;
            case 6:
            case 7:
                if (levelEnum == BandLevelEnum.LEVEL_1 || levelEnum == BandLevelEnum.LEVEL_2) {
                    theMaxPressure = level_4_bicipital_initPressure * 0.75f;
                } else {
                    theMaxPressure = level_4_bicipital_initPressure * 0.8f;
                }
                theMinPressure = level_4_bicipital_initPressure * 0.62f;
                break;
            case 8:
                if (levelEnum == BandLevelEnum.LEVEL_1 || levelEnum == BandLevelEnum.LEVEL_2) {
                    theMaxPressure = level_4_bicipital_initPressure * 0.95f;
                    theMinPressure = level_4_bicipital_initPressure * 0.8f;
                } else {
                    theMaxPressure = level_4_bicipital_initPressure * 0.98f;
                    theMinPressure = level_4_bicipital_initPressure * 0.82f;
                }
                break;
            case 9:
            case 10:
                theMaxPressure = level_4_bicipital_initPressure * 0.75f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 11:
                theMaxPressure = level_4_bicipital_initPressure * 0.95f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 12:
                theMaxPressure = level_4_tricipital_initPressure * 0.8f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 13:
            case 14:
                theMaxPressure = level_4_tricipital_initPressure * 1.1f;
                theMinPressure = level_4_bicipital_initPressure * 1.1f;
                break;
            case 15:
                theMaxPressure = level_4_bicipital_initPressure * 0.75f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 16:
            case 17:
                theMaxPressure = level_4_bicipital_initPressure * 0.6f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 18:
                theMaxPressure = level_4_tricipital_initPressure * 0.68f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 19:
                theMaxPressure = level_4_tricipital_initPressure * 0.96f;
                theMinPressure = level_4_bicipital_initPressure * 0.82f;
                break;
            case 20:
            case 21:
                theMaxPressure = level_4_bicipital_initPressure * 0.6f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 22:
            case 23:
                theMaxPressure = level_4_bicipital_initPressure * 0.5f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 24:
            case 25:
                theMaxPressure = level_4_bicipital_initPressure * 0.6f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 26:
                theMaxPressure = level_4_tricipital_initPressure * 0.74f;
                theMinPressure = level_4_bicipital_initPressure * 0.6f;
                break;
            case 27:
            case 28:
                theMaxPressure = level_4_tricipital_initPressure * 0.8f;
                theMinPressure = level_4_tricipital_initPressure * 0.6f;
                break;
            case 29:
                theMaxPressure = level_4_tricipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure;
                break;
            case 30:
                theMaxPressure = level_4_tricipital_initPressure * 0.74f;
                theMinPressure = level_4_bicipital_initPressure * 0.74f;
                break;
            case 31:
                theMaxPressure = level_4_tricipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure;
                break;
            case 32:
                theMaxPressure = level_4_tricipital_initPressure * 0.74f;
                theMinPressure = level_4_bicipital_initPressure * 0.74f;
                break;
            case 33:
                theMaxPressure = level_4_tricipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure;
                break;
            case 34:
                theMaxPressure = level_4_tricipital_initPressure * 0.74f;
                theMinPressure = level_4_bicipital_initPressure * 0.74f;
                break;
            case 35:
            case 36:
                theMaxPressure = level_4_bicipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 37:
                theMaxPressure = level_4_tricipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 38:
            case 39:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 40:
                theMaxPressure = level_4_bicipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure * 0.45f;
                break;
            case 41:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 42:
                theMaxPressure = level_4_bicipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 43:
            case 44:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 45:
            case 46:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 47:
            case 48:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.55f;
                break;
            case 49:
                theMaxPressure = level_4_bicipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                theMaxPressure = level_4_bicipital_initPressure * 0.95f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 56:
            case 57:
                theMaxPressure = level_4_bicipital_initPressure * 0.95f;
                theMinPressure = level_4_bicipital_initPressure * 0.5f;
                break;
            case 58:
            case 59:
            case 60:
            case 61:
                theMaxPressure = level_4_tricipital_initPressure * 0.8f;
                theMinPressure = level_4_bicipital_initPressure;
                break;
            case 62:
            case 63:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 64:
                theMaxPressure = level_4_tricipital_initPressure * 0.8f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            case 65:
                theMaxPressure = level_4_tricipital_initPressure * 0.8f;
                theMinPressure = level_4_tricipital_initPressure * 0.5f;
                break;
            case 66:
            case 67:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_bicipital_initPressure * 0.4f;
                break;
            case 68:
            case 69:
                theMaxPressure = level_4_bicipital_initPressure * 0.95f;
                theMinPressure = level_4_bicipital_initPressure * 0.83f;
                break;
            case 70:
                theMaxPressure = level_4_bicipital_initPressure * 0.9f;
                theMinPressure = level_4_concentric_initPressure;
                break;
            default:
                theMaxPressure = level_4_tricipital_initPressure;
                theMinPressure = level_4_bicipital_initPressure;
                break;
        }
        // Height is clamped to 110–220 before scaling, so extreme or unset heights still give a
        // bounded range.
        int height = (int) UserInfoCache.getInstance().getHeight();
        if (height < 110) {
            height = 110;
        } else if (height > 220) {
            height = 220;
        }
        // Scales both values linearly with height relative to 170 and truncates to int. Continuing
        // the example with height 180: min = 550 × 180 / 170 = 582 and max = 748.8 × 180 / 170 =
        // 792.
        return new int[]{(int) (theMinPressure * height / 170), (int) (theMaxPressure * height / 170)};
    }

    /**
     * Loads categories and courses parsed by XmlParser into their DAOs, categories first. A null
     * or empty list is skipped. Any exception, even during category parsing, is printed and also
     * skips the course step, so the database can be left with categories only.
     */
    public static void initCategoryCourseDB() {
        try {
            List<Category> categories = XmlParser.parseCategory();
            if (categories != null && !categories.isEmpty()) {
                CategoryDao categoryDao = new CategoryDao(VirgoApp.getInstance());
                categoryDao.add(categories);
            }
            List<Course> courses = XmlParser.parseCourses();
            if (courses != null && !courses.isEmpty()) {
                CourseDao courseDao = new CourseDao(VirgoApp.getInstance());
                courseDao.initCourse(courses);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报当前系统语言和时区
     */
    public static void updateLang() {
        // Sends the system language id and the default time zone ID (for example "Europe/Paris")
        // on an IO thread. All callbacks are empty, so the response and any error are discarded
        // and callers get no result.
        RetrofitUtil.getInstance().getProxy(IUpdateLangService.class)
                .updateLanguage(LangHelper.getSystemLang().id,
                        TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse imageResponse) {

                    }
                });
    }

    /**
     * For a 17-character colon-separated MAC, appends the two hex digits of the fifth octet and of
     * the sixth octet (positions 12, 13, 15, 16) to the base name. Any other length or an empty
     * input returns the bare name.
     */
    public static String getDefaultDeviceName(String macAddress) {
        if (!TextUtils.isEmpty(macAddress) && macAddress.length() == 17) {
            return String.format("MoveIt_%C%C%C%C", macAddress.charAt(12), macAddress.charAt(13), macAddress.charAt(15), macAddress.charAt(16));
        } else {
            return "MoveIt";
        }
    }

    /**
     * Same arithmetic and formatting as intPrice2StrWithDecimal: 250 gives "2.5" and 100 gives
     * "1".
     */
    public static String cent2Dollar(int orignCentMoney) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        return formatter.format(1.0f * orignCentMoney / 100);
    }

    /**
     * 非中文（简体/繁体）时需要加空格
     */
    public static boolean needSpace() {
        // Returns false only for Traditional or Simplified Chinese; every other language needs a
        // space.
        if (LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.CHT) ||
                LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.CHS)) {
            return false;
        } else return true;
    }

    /**
     * 是否中国
     */
    public static boolean isChina() {
        // Decided by the system language alone, exactly the negation of needSpace.
        return LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.CHT) ||
                LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.CHS);
    }

    /**
     * 添加千位分隔符
     */
    public static String formatTosepara(long origin) {
        // Groups by thousands with the default locale's separator and no decimals: 1234567 gives
        // "1,234,567".
        return new DecimalFormat("#,###").format(origin);
    }

    /**
     * 添加千位分隔符
     */
    public static String formatTosepara(float origin) {
        // Keeps at most two decimals, dropping trailing zeros: 1234.5f gives "1,234.5".
        return new DecimalFormat("#,###.##").format(origin);
    }

    //白名单第0位：工作室
    public static boolean isStudioWhiteList() {
        // Each whitelist flag is one bit of the cached integer, so both can be set at once: 0x03
        // makes both checks true.
        return (UserInfoCache.getInstance().getWhiteList() & 0x01) != 0;
    }

    //白名单第1位：实验
    public static boolean isExperimentWhiteList() {
        return (UserInfoCache.getInstance().getWhiteList() & 0x02) != 0;
    }

    //训练等音频库使用的语言Index，未设置时返回-1
    public static int getAppAudioLang() {
        // An empty stored language returns -1. Otherwise it is matched against the first three
        // entries of R.array.audio_language_dir: entry 1 returns 1, entry 2 returns 2, and entry 0
        // and any unmatched value both return 3. The array needs at least three entries for the
        // later comparisons.
        String audioLanguage = PersistentCache.getInstance().getCurAudioLanguage();
        if (TextUtils.isEmpty(audioLanguage)) {
            return -1;
        }
        String[] languages = VirgoApp.getInstance().getResources().getStringArray(R.array.audio_language_dir);
        if (audioLanguage.equals(languages[0])) {
            return 3;
        } else if (audioLanguage.equals(languages[1])) {
            return 1;
        } else if (audioLanguage.equals(languages[2])) {
            return 2;
        } else {
            return 3;
        }
    }

    public static String getTraininggGoalStr(int goal) {
        // Only the two known goal types have a label; any other value returns null.
        switch (goal) {
            case OOBCommonData.TARGET_TYPE_REDUCE_FAT:
                return VirgoApp.getInstance().getString(R.string.decrease_fat);
            case OOBCommonData.TARGET_TYPE_KEEP_HEALTHY:
                return VirgoApp.getInstance().getString(R.string.keep_healthy);
        }
        return null;
    }

    /**
     * 通过设备名称获取蓝牙地址是
     */
    public static String getHeartMacByName(String name) {
        // Drops the first four characters of name and, if exactly 12 remain, inserts a colon after
        // every two and upper-cases the result. Any other length returns an empty string. name
        // must not be null. A 16-character name with 12 hex digits after the prefix becomes six
        // colon-separated upper-case octets.
        StringBuilder stringBuilder = new StringBuilder();
        if (name.length() > 4) {
            String address = name.substring(4, name.length());
            if (address.length() == 12) {
                stringBuilder.append(address.substring(0, 2));
                stringBuilder.append(":");
                stringBuilder.append(address.substring(2, 4));
                stringBuilder.append(":");
                stringBuilder.append(address.substring(4, 6));
                stringBuilder.append(":");
                stringBuilder.append(address.substring(6, 8));
                stringBuilder.append(":");
                stringBuilder.append(address.substring(8, 10));
                stringBuilder.append(":");
                stringBuilder.append(address.substring(10, 12));
            }
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 计算BMI
     */
    public static double calculateBMI(float weight) {
        // Uses the cached user height, in centimetres as the /100 in the two-argument overload
        // expects.
        return calculateBMI(weight, UserInfoCache.getInstance().getHeight());
    }

    /**
     * 计算BMI
     */
    public static double calculateBMI(float weight, float height) {
        // A zero height would divide by zero, so 0 is returned instead.
        if (height == 0) {
            return 0;
        }
        // weight / (height in metres)², rounded half-up to one decimal: 70 kg at 175 cm gives 70 /
        // 3.0625 = 22.857, which becomes 22.9.
        BigDecimal bi = new BigDecimal(weight / ((height / 100) * (height / 100)));
        return bi.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算脂肪率
     */
    public static double calculateFat(float weight) {
        // Age comes from TimeUtils and the current time; any cached sex other than 1 is treated as
        // 0.
        int age = TimeUtils.getAge(System.currentTimeMillis());
        int sex = UserInfoCache.getInstance().getSex() == 1 ? 1 : 0;
        return calculateFat(weight, UserInfoCache.getInstance().getHeight(), sex, age);
    }

    /**
     * 计算脂肪率
     * 公式：体内脂肪（%）=(1.2 × 体质量指数（BMI）) + (0.23 × 年龄）-(10.8 ×性别) - 5.4
     * 注：男生为1，女生为0
     */
    public static double calculateFat(float weight, float height, int sex, int age) {
        // The BMI is already rounded to one decimal before the formula uses it. Example: BMI 22.9,
        // age 30, sex 1 gives 27.48 + 6.9 − 10.8 − 5.4 = 18.18, which becomes 18.2; the same
        // person with sex 0 gives 29.0.
        double lastBMI = calculateBMI(weight, height);
        int gender = sex == 1 ? 1 : 0;
        BigDecimal bigDecimal = new BigDecimal(1.2f * lastBMI + 0.23f * age - 10.8f * gender - 5.4);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留一位小数
     */
    public static double keepOneDecimal(double fat) {
        // BigDecimal takes the exact binary value of the argument, so rounding follows that value
        // rather than its printed decimal form.
        return new BigDecimal(fat).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留一位小数
     */
    public static float keepOneDecimal(float fat) {
        // The float overload widens to double for BigDecimal and narrows back to float after
        // rounding to one decimal.
        return new BigDecimal(fat).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 保留二位小数
     */
    public static float keepTwoDecimal(float fat) {
        // Rounds half-up to two decimals: 1.005f is stored slightly below 1.005 and so rounds to
        // 1.0.
        return new BigDecimal(fat).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 根据mac地址生成蓝牙名称
     */
    public static String macToBtName(String macAddress) {
        // The twelve positions read are exactly the hex digits of a 17-character MAC (colons sit
        // at 2, 5, 8, 11, 14). The name is therefore every hex digit once, in a fixed shuffled
        // order, between "EPT" and "L". Other inputs return null, so callers must handle null.
        if (!TextUtils.isEmpty(macAddress) && macAddress.length() == 17) {
            return String.format("EPT%C%C%C%C%C%C%C%C%C%C%C%CL",
                    macAddress.charAt(12),
                    macAddress.charAt(0),
                    macAddress.charAt(15),
                    macAddress.charAt(9),
                    macAddress.charAt(4),
                    macAddress.charAt(13),
                    macAddress.charAt(16),
                    macAddress.charAt(3),
                    macAddress.charAt(7),
                    macAddress.charAt(6),
                    macAddress.charAt(1),
                    macAddress.charAt(10)
            );
        } else {
            return null;
        }
    }
}
