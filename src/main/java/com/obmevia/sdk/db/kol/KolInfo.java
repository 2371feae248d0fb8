/*
 * Parcelable profile record that can be passed between Android components. writeToParcel flattens
 * every field, and the Parcel constructor, reached through CREATOR, rebuilds them in the same
 * order. Most fields are read-only; maxLines and isShowMore are the only ones with setters, so
 * they can be changed after the object is unparcelled.
 */
package com.obmevia.sdk.db.kol;

import android.os.Parcel;
import android.os.Parcelable;

public class KolInfo implements Parcelable{
    private int kolId;
    private long owner;
    private String nickName;
    private String portraits;
    private String bio;
    private String banner;
    private String label;
    private int service;
    private int lang;
    private String kolIntro;
    private int relation;
    private boolean isFull;
    private int maxLines;
    /**
     * Stored as an int flag; isShowMore() treats only 1 as true, so 0 or any other value reads as
     * false.
     */
    private int isShowMore = 0;

    /**
     * Reads must follow writeToParcel's sequence exactly; a Parcel carries no field names, so
     * moving or inserting one read shifts every later value into the wrong field.
     */
    protected KolInfo(Parcel in) {
        kolId = in.readInt();
        owner = in.readLong();
        nickName = in.readString();
        portraits = in.readString();
        bio = in.readString();
        banner = in.readString();
        label = in.readString();
        service = in.readInt();
        lang = in.readInt();
        kolIntro = in.readString();
        relation = in.readInt();
        maxLines = in.readInt();
        isShowMore = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte is read
        // back as true.
        isFull = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kolId);
        dest.writeLong(owner);
        dest.writeString(nickName);
        dest.writeString(portraits);
        dest.writeString(bio);
        dest.writeString(banner);
        dest.writeString(label);
        dest.writeInt(service);
        dest.writeInt(lang);
        dest.writeString(kolIntro);
        dest.writeInt(relation);
        dest.writeInt(maxLines);
        dest.writeInt(isShowMore);
        dest.writeByte((byte) (isFull ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<KolInfo> CREATOR = new Creator<KolInfo>() {
        @Override
        public KolInfo createFromParcel(Parcel in) {
            return new KolInfo(in);
        }

        @Override
        public KolInfo[] newArray(int size) {
            return new KolInfo[size];
        }
    };

    public int getKolId() {
        return kolId;
    }

    public long getOwner() {
        return owner;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public String getBio() {
        return bio;
    }

    public String getBanner() {
        return banner;
    }


    public String getLabel() {
        return label;
    }

    public int getService() {
        return service;
    }

    public int getLang() {
        return lang;
    }

    public String getKolIntro() {
        return kolIntro;
    }

    public int getRelation() {
        return relation;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public boolean isShowMore() {
        return isShowMore == 1;
    }

    public boolean isFull() {
        return isFull;
    }
}
