/*
 * Lets ActivityMedalBean pass through Android Parcels. The wrapper holds one bean; writeToParcel
 * calls write and the CREATOR calls read, each with a new IdentityCollection. write and read must
 * handle the same fields in the same order with the same types, because a Parcel stores only
 * values; changing one list without the other corrupts every field after the change. The identity
 * map lets a bean already seen in the same pass be written as just its key.
 */
package com.obmevia.sdk.model.medal;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivityMedalBean$$Parcelable
    implements Parcelable, ParcelWrapper<ActivityMedalBean>
{

    private ActivityMedalBean activityMedalBean$$0;
    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public final static Parcelable.Creator<ActivityMedalBean$$Parcelable>CREATOR = new Parcelable.Creator<ActivityMedalBean$$Parcelable>() {


        @Override
        public ActivityMedalBean$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A new IdentityCollection per call means identity keys match only within this one
            // read.
            return new ActivityMedalBean$$Parcelable(ActivityMedalBean$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ActivityMedalBean$$Parcelable[] newArray(int size) {
            return new ActivityMedalBean$$Parcelable[size] ;
        }

    }
    ;

    public ActivityMedalBean$$Parcelable(ActivityMedalBean activityMedalBean) {
        activityMedalBean$$0 = activityMedalBean;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        ActivityMedalBean$$Parcelable.write(activityMedalBean$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ActivityMedalBean activityMedalBean, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a bean not yet written in this pass; otherwise only the key is
        // written, and read maps it back to the same instance.
        int identity = identityMap .getKey(activityMedalBean);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // The key from put is written before the fields so that read can register the instance
            // under it.
            parcel .writeInt(identityMap .put(activityMedalBean));
            // From here the order img, groupId, count, icon, actionUrl, choose, type, quality,
            // titleName, name, createTimeByM, id, isObtain, goals is the wire format that read
            // follows.
            parcel .writeString(activityMedalBean.img);
            parcel .writeString(activityMedalBean.groupId);
            parcel .writeLong(activityMedalBean.count);
            parcel .writeString(activityMedalBean.icon);
            parcel .writeString(activityMedalBean.actionUrl);
            parcel .writeInt(activityMedalBean.choose);
            parcel .writeInt(activityMedalBean.type);
            parcel .writeInt(activityMedalBean.quality);
            parcel .writeString(activityMedalBean.titleName);
            parcel .writeString(activityMedalBean.name);
            parcel .writeInt(activityMedalBean.createTimeByM);
            parcel .writeInt(activityMedalBean.id);
            parcel .writeInt(activityMedalBean.isObtain);
            parcel .writeLong(activityMedalBean.goals);
        }
    }

    @Override
    public int describeContents() {
        // 0 states that the contents hold no file descriptors.
        return  0;
    }

    @Override
    public ActivityMedalBean getParcel() {
        return activityMedalBean$$0;
    }

    public static ActivityMedalBean read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key means this bean was already read earlier in the same pass.
        if (identityMap .containsKey(identity)) {
            // A reserved key seen again means its bean is still being filled, so the loop is
            // stopped with an exception instead of returning a partial object.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((ActivityMedalBean) identityMap .get(identity));
            }
        } else {
            // Reserving a slot before reading fields marks construction in progress for the
            // isReserved check.
            int key = identityMap .reserve();
            ActivityMedalBean activityMedalBean = new ActivityMedalBean();
            identityMap .put(key, activityMedalBean);
            activityMedalBean.img = parcel .readString();
            activityMedalBean.groupId = parcel .readString();
            activityMedalBean.count = parcel .readLong();
            activityMedalBean.icon = parcel .readString();
            activityMedalBean.actionUrl = parcel .readString();
            activityMedalBean.choose = parcel .readInt();
            activityMedalBean.type = parcel .readInt();
            activityMedalBean.quality = parcel .readInt();
            activityMedalBean.titleName = parcel .readString();
            activityMedalBean.name = parcel .readString();
            activityMedalBean.createTimeByM = parcel .readInt();
            activityMedalBean.id = parcel .readInt();
            activityMedalBean.isObtain = parcel .readInt();
            activityMedalBean.goals = parcel .readLong();
            // Registering under the key read from the parcel lets later back-references to that
            // key return this same instance.
            identityMap .put(identity, activityMedalBean);
            return activityMedalBean;
        }
    }

}
