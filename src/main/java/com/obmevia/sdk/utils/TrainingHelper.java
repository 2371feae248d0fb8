/*
 * Maps training courses and numeric category ids to device types, localized device names, audio
 * file names and device icons, and decides whether the connected device fits a course. Device type
 * is resolved through DeviceType, either from a course id or from a category id. The current
 * device and the latest action data come from the shared GripsActionDataCache singleton.
 * createFlexibilityCourse builds an in-memory Course from string resources and the cached audio
 * language, and DEVICE_ENUM is the lookup table from category and connection state to an icon
 * resource.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.service.bleservice.GripsActionDataCache;
import com.obmevia.sdk.service.bleservice.data.ActionData;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;

/**
 * Training helper class for course and device lookups
 */

public class TrainingHelper {
    private final static String TAG = TrainingHelper.class.getSimpleName();

    /**
     * Delegates to the category-id overload, so the name follows course.getCategoryId(), not the
     * course id; a null course yields null.
     */
    public static String getDeviceName(Context context, Course course) {
        if (course == null) return null;
        return getDeviceName(context, course.getCategoryId());
    }

    /**
     * Returns a localized name for the four handled device types and falls through to null for any
     * other type.
     */
    public static String getDeviceName(Context context,int categoryId){
        DeviceType deviceType = DeviceType.getTypeByCategoryId(categoryId);
        switch (deviceType) {
            case PUSH_UP:
                return context.getResources().getString(R.string.push_up);
            case JUMP_ROPE:
                return context.getResources().getString(R.string.jump_rope);
            case AB_WHEEL:
                return context.getResources().getString(R.string.ab_wheel);
            case RESISTANT_BAND:
                return context.getResources().getString(R.string.resistance_band);
        }
        return null;
    }
    /**
     * Unlike getDeviceName, the type here is resolved from the course id. Returns a bundled audio
     * file name, or null for a null course or an unhandled type.
     */
    public static String getDeviceAudioName(Course course) {
        if (course == null) return null;
        DeviceType deviceType = DeviceType.getType(course.getId());
        switch (deviceType) {
            case PUSH_UP:
                return "PushUp.m4a";
            case JUMP_ROPE:
                return "SkipRope.m4a";
            case AB_WHEEL:
                return "AbWheel.m4a";
            case RESISTANT_BAND:
                return "ResistantBand.m4a";
        }
        return null;
    }

    /**
     * Resolves the type from the course id, the same way as getDeviceAudioName.
     */
    public static DeviceType getDeviceType(Course course) {
        if (course == null) return null;
        return DeviceType.getType(course.getId());
    }

    public static DeviceType getDeviceType(int categoryId) {
        return DeviceType.getTypeByCategoryId(categoryId);
    }

    /**
     * Reads the type of the device held in the shared cache, so the result changes whenever that
     * cache is updated.
     */
    public static DeviceType getCurrentDeviceType() {
        return GripsActionDataCache.getInstance().getDeviceType();
    }

    /**
     * Icon lookup goes through DEVICE_ENUM; an unmatched pair gives 0 rather than an exception.
     */
    public static int getDeviceIconId(int categeory,int connectState){
        return DEVICE_ENUM.getImgId(categeory, connectState);
    }

    /**
     * Push-up courses are checked against the cached action data, which must exist and carry this
     * course's id. Other courses only need the cached current device type to equal the course's
     * type. The course must be non-null, since its type and id are read.
     */
    public static boolean gripIsOk(Course course) {
        DeviceType type = getDeviceType(course);
        DeviceType currentDevice = getCurrentDeviceType();
        if(type.equals(DeviceType.PUSH_UP)) {
            ActionData actionData = GripsActionDataCache.getInstance().getActionData();
            return actionData != null && actionData.getCourseId() == course.getId() ;
        } else {
    return type.equals(currentDevice);
        }
}

    /**
     * Builds the flexibility course from resources rather than from the XML assets; the voice URL
     * is chosen by the cached audio language first, then by the system language.
     */
    public static Course createFlexibilityCourse() {
        Course  course = new Course();
        course.setId(0x3FFF);
        course.setName(VirgoApp.getInstance().getString(R.string.zuo_wei_ti_qian_qu));
        course.setCourse_type(0);
        // The category id is the ordinal of AB_WHEEL, so it depends on the declaration order of
        // DeviceType.
        course.setCategoryId(DeviceType.AB_WHEEL.ordinal());
        course.setVideo_url(VirgoApp.getInstance().getString(R.string.flexibility_video_url));
        String audioL = PersistentCache.getInstance().getCurAudioLanguage();
        // With no cached audio language, simplified and traditional Chinese system languages both
        // get the ch voice URL and every other language gets en.
        if (TextUtils.isEmpty(audioL)){
            LangHelper.LANG_TYPE type = LangHelper.getSystemLang();
            if (type.equals(LangHelper.LANG_TYPE.CHS) || type.equals(LangHelper.LANG_TYPE.CHT)) {
                course.setVoice_url(VirgoApp.getInstance().getString(R.string.flexibility_voice_ch_url));
            } else {
                course.setVoice_url(VirgoApp.getInstance().getString(R.string.flexibility_voice_en_url));
            }
        } else {
            // The cached value is matched against entries 1 and 2 of audio_language_dir, so that
            // array needs at least three entries; entry 0 and any unmatched value fall to the en
            // URL.
            String[] audioLanguage = VirgoApp.getInstance().getResources().getStringArray(R.array.audio_language_dir);
            if (audioL.equals(audioLanguage[1])) {
                course.setVoice_url(VirgoApp.getInstance().getString(R.string.flexibility_voice_ch_url));
            }else if(audioL.equals(audioLanguage[2])){
                course.setVoice_url(VirgoApp.getInstance().getString(R.string.flexibility_voice_hk_url));
            } else {
                course.setVoice_url(VirgoApp.getInstance().getString(R.string.flexibility_voice_en_url));
            }
        }
        course.setPreview_url(VirgoApp.getInstance().getString(R.string.flexibility_preview_url));
        course.setDescription(VirgoApp.getInstance().getString(R.string.zuo_wei_ti_qian_qu_desc));
        return course;
    }

    /**
     * Constants prefixed PUSHUP use category 1, JUMP 2, ABS 3 and STRETCH 4, each with connection
     * states 0 to 5 and an icon resource; each category and state pair appears once.
     */
    public enum DEVICE_ENUM{
        JUMP_DISCONNECT(2, 0, R.mipmap.device_rope),
        JUMP_CONNECTING(2, 1,R.mipmap.device_rope_selected),
        JUMP_CONNECTTED(2, 2,R.mipmap.device_rope_connected),
        JUMP_LINK(2, 3, R.mipmap.device_link_rope),
        JUMP_UNPLUGGED(2, 4, R.mipmap.rope_unplugged),
        JUMP_PLUGGED(2, 5, R.mipmap.rope_plugged),
        ABS_DISCONNECT(3, 0, R.mipmap.device_ab),
        ABS_CONNECTING(3, 1, R.mipmap.device_ab_selected),
        ABS_CONNECTTED(3, 2, R.mipmap.device_ab_connected),
        ABS_LINK(3, 3, R.mipmap.device_link_ab),
        ABS_UNPLUGGED(3, 4, R.mipmap.ab_unplugged),
        ABS_PLUGGED(3, 5, R.mipmap.ab_plugged),
        PUSHUP_DISCONNECT(1, 0, R.mipmap.device_pushup),
        PUSHUP_CONNECTING(1, 1, R.mipmap.device_pushup_selected),
        PUSHUP_CONNECTTED(1, 2, R.mipmap.device_pushup_connected),
        PUSHUP_LINK(1, 3, R.mipmap.device_link_pu),
        PUSHUP_UNPLUGGED(1, 4, R.mipmap.pushup_unplugged),
        PUSHUP_PLUGGED(1, 5, R.mipmap.pushup_plugged),
        STRETCH_DISCONNECT(4, 0, R.mipmap.device_band),
        STRETCH_CONNECTING(4, 1, R.mipmap.device_band_selected),
        STRETCH_CONNECTTED(4, 2, R.mipmap.device_band),
    STRETCH_LINK(4, 3, R.mipmap.ic_rb_24dp),
    STRETCH_UNPLUGGED(4, 4, R.mipmap.band_unplugged),
    STRETCH_PLUGGED(4, 5, R.mipmap.band_plugged);
        private int categeory;
        private int conectState;
        private int imgId;

        public int getCategeory() {
            return categeory;
        }

        private DEVICE_ENUM (int categeory,int conectState, int imgId){
            this.categeory = categeory;
            this.conectState = conectState;
            this.imgId = imgId;
        }

        /**
         * Linear scan that returns the first match. For example, (2, 2) returns the
         * JUMP_CONNECTTED icon, while a state of 6 or a category of 5 returns 0.
         */
        public static int getImgId(int categeory,int conectState){
            for (DEVICE_ENUM device:DEVICE_ENUM.values()){
                if (device.categeory == categeory && device.conectState == conectState){
                    return device.imgId;
                }
            }
            return 0;
        }
    }
}
