/*
 * Describes one training course as a row of the ORMLite "course" table and as a Parcelable passed
 * between Android components. It also defines integer bit masks for fields that share one int: the
 * low 16 bits, a 4-bit field at bits 16 to 19, and a 4-bit level at bits 20 to 23. equals and
 * hashCode compare every column except refresh_time, and the Parcel constructor must read in the
 * order writeToParcel writes.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Course.TABLE_NAME)
public class Course implements Parcelable {
    public static final String TABLE_NAME = "course";
    /**
     * Equals the categoryId field name, which ORMLite uses as the column name by default, so the
     * two must change together.
     */
    public static final String CATEGORY_ID_COLUMN = "categoryId";

    public static final int PUSH_UP_GOOD_MASK = 1 << 16;
    public static final int BAND_GOOD_MASK = 1 << 16;
    /**
     * This is 0xFFFF and keeps the low 16 bits; the two GOOD masks sit at bit 16, just above it.
     */
    public static final int BASE_COURSE_MASK = (1 << 16) - 1;

    /**
     * 15 shifted left by 16 gives 0xF0000, bits 16 to 19.
     */
    public static final int DIFFICULT_MASK = ((1 << 4) - 1) << 16;
    /**
     * The level masks hold level n as n << 20: levels 1 to 5 give 0x100000, 0x200000, 0x300000,
     * 0x400000 and 0x500000, so LEVEL_3_MASK is the union of the first two and not a single bit.
     */
    public static final int LEVEL_1_MASK = 1 << 20;
    public static final int LEVEL_2_MASK = 1 << 21;
    public static final int LEVEL_3_MASK = 3 << 20;
    public static final int LEVEL_4_MASK = 1 << 22;
    public static final int LEVEL_5_MASK = 5 << 20;
    /**
     * 15 << 20 is 0xF00000, and (x & LEVEL_MASK) >> 20 recovers the level number, for example 3
     * from a value holding LEVEL_3_MASK.
     */
    public static final int LEVEL_MASK = ((1 << 4) - 1) << 20;

    /**
     * Category id assigned by newCustomCourse.
     */
    public static final int CATEGORY_CUSTOM_ACTION = 14;

    @DatabaseField(id = true)
    private int id;

    /**
     * canBeNull = false makes ORMLite declare these columns NOT NULL, so creating a row with a
     * null value here, such as a null name, fails in the database.
     */
    @DatabaseField(canBeNull = false)
    private int categoryId;

    @DatabaseField(canBeNull = false)
    private String video_url;

    @DatabaseField(canBeNull = false)
    private String preview_url;

    @DatabaseField(canBeNull = false)
    private String name;

    @DatabaseField(canBeNull = false)
    private int difficulty;

    @DatabaseField(canBeNull = false)
    private String description;

    @DatabaseField
    private int sort;

    @DatabaseField
    private String voice_url;

    /**
     * The full constructor does not set it, and equals and hashCode ignore it, so two courses that
     * differ only here compare equal.
     */
    @DatabaseField
    private long refresh_time;

    @DatabaseField
    private int course_type;

    public Course(){}

    public Course(int _id, int _categoryId, String _videoUrl, String _preUrl,
                  String _name, int _difficulty, String _description, int _sort, String _voiceUrl, int _course_type) {
        this.id = _id;
        this.categoryId = _categoryId;
        this.video_url = _videoUrl;
        this.preview_url = _preUrl;
        this.name = _name;
        this.difficulty = _difficulty;
        this.description = _description;
        this.sort = _sort;
        this.voice_url = _voiceUrl;
        this.course_type = _course_type;
    }


    /**
     * Only categoryId is set, to CATEGORY_CUSTOM_ACTION; id is 0 and every string stays null until
     * the setters fill them.
     */
    public static Course newCustomCourse() {
        Course custom = new Course();
        custom.setCategoryId(CATEGORY_CUSTOM_ACTION);
        return custom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    @Override
    public String toString() {
        return "Course{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", video_url='" + video_url + '\'' +
                ", preview_url='" + preview_url + '\'' +
                ", name='" + name + '\'' +
                ", difficulty=" + difficulty +
                ", description='" + description + '\'' +
                ", sort=" + sort +
                ", voice_url=" + voice_url +
                ", course_type=" + course_type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Course course = (Course) o;

        if (id != course.id) return false;
        if (categoryId != course.categoryId) return false;
        if (difficulty != course.difficulty) return false;
        if (sort != course.sort) return false;
        if (course_type != course.course_type) return false;
        if (video_url != null ? !video_url.equals(course.video_url) : course.video_url != null) return false;
        if (preview_url != null ? !preview_url.equals(course.preview_url) : course.preview_url != null)
            return false;
        if (name != null ? !name.equals(course.name) : course.name != null) return false;
        if (voice_url != null ? !voice_url.equals(course.voice_url) : course.voice_url != null)
            return false;
        return description != null ? description.equals(course.description) : course.description == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals compares, multiplying by 31 at each step, so equal courses
        // get equal hashes; the order differs from equals, which does not matter.
        int result = id;
        result = 31 * result + categoryId;
        result = 31 * result + (video_url != null ? video_url.hashCode() : 0);
        result = 31 * result + (preview_url != null ? preview_url.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + difficulty;
        result = 31 * result + course_type;
        result = 31 * result + (voice_url != null ? voice_url.hashCode() : 0);
        result = 31 * result + sort;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.categoryId);
        dest.writeString(this.video_url);
        dest.writeString(this.preview_url);
        dest.writeString(this.name);
        dest.writeInt(this.difficulty);
        // voice_url is written before sort and description, unlike the declaration order; the
        // Parcel constructor reads the same sequence, so any change has to be made in both.
        dest.writeString(this.voice_url);
        dest.writeInt(this.sort);
        dest.writeString(this.description);
        dest.writeLong(this.refresh_time);
        dest.writeInt(this.course_type);
    }

    protected Course(Parcel in) {
        this.id = in.readInt();
        this.categoryId = in.readInt();
        this.video_url = in.readString();
        this.preview_url = in.readString();
        this.name = in.readString();
        this.difficulty = in.readInt();
        this.voice_url = in.readString();
        this.sort = in.readInt();
        this.description = in.readString();
        this.refresh_time = in.readLong();
        this.course_type = in.readInt();
    }

    /**
     * Android rebuilds Course objects and arrays from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
