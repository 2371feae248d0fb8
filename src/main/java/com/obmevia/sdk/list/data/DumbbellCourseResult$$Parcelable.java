/*
 * Moves a DumbbellCourseResult through an Android Parcel field by field with the Parceler runtime.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, and the static write and read
 * walk the object graph with it. An instance already seen travels as just its integer key. The
 * nested DumbbellCourse goes to its own wrapper with the same map, so shared references survive.
 * read must consume values in exactly the order write produces them.
 */
package com.obmevia.sdk.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DumbbellCourseResult$$Parcelable implements
    Parcelable, ParcelWrapper<com.obmevia.sdk.list.data.DumbbellCourseResult>
{

  /**
   * The wrapped instance; getParcel returns it, including after createFromParcel has rebuilt it.
   */
  private com.obmevia.sdk.list.data.DumbbellCourseResult dumbbellCourseResult$$0;

  public DumbbellCourseResult$$Parcelable(
      com.obmevia.sdk.list.data.DumbbellCourseResult dumbbellCourseResult$$2)
  {
    dumbbellCourseResult$$0 = dumbbellCourseResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dumbbellCourseResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.obmevia.sdk.list.data.DumbbellCourseResult dumbbellCourseResult$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // A key other than -1 means this instance was already written in the same pass, so only its
    // key goes out.
    int identity$$1 = identityMap$$1.getKey(dumbbellCourseResult$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put registers the instance and returns its new key. The key comes before the fields so
      // that read can tell a full record from a back-reference.
      parcel$$1.writeInt(identityMap$$1.put(dumbbellCourseResult$$1));
      // Each write call here pairs with the read call at the same position in read. Adding,
      // removing or reordering one shifts every later value.
      parcel$$1.writeInt(dumbbellCourseResult$$1.getIugcCalories());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getCampId());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getmScore());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getmCombo());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getIugcRank());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getDumbbellCourseId());
      // Goes through getCalories, which recomputes the value when a course is set, so the parcel
      // carries the derived figure rather than the raw field.
      parcel$$1.writeInt(dumbbellCourseResult$$1.getCalories());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getMaxScore());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getmTotalCombo());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getDuration());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getExerciseTime());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getmMaxCombo());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getMissNum());
      parcel$$1.writeString(dumbbellCourseResult$$1.getActionDict());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getStartTime());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getEndTime());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getmTotalComboScore());
      parcel$$1.writeString(dumbbellCourseResult$$1.getVideoFileUrl());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getPerfectNum());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getGreatNum());
      // Shares this identity map, so a course referenced more than once in the graph is written
      // once.
      com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable.write(dumbbellCourseResult$$1.getDumbbellCourse(), parcel$$1, flags, identityMap$$1);
      parcel$$1.writeInt(dumbbellCourseResult$$1.getAfterTraining());
      parcel$$1.writeInt(dumbbellCourseResult$$1.getGoodNum());
    }
  }

  @Override
  public com.obmevia.sdk.list.data.DumbbellCourseResult getParcel() {
    return dumbbellCourseResult$$0;
  }

  public static final Parcelable.Creator<com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable> CREATOR
      = new Parcelable.Creator<com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable>() {
    @Override
    public com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read gets its own identity map, so keys from separate parcels never mix.
      return new com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable[] newArray(int size) {
      return new com.obmevia.sdk.list.data.DumbbellCourseResult$$Parcelable[size];
    }
  };

  public static com.obmevia.sdk.list.data.DumbbellCourseResult read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
    int identity$$3 = parcel$$4.readInt();
    // A known key whose slot is still reserved points at an object whose fields are still being
    // read. There is no finished instance to return, so decoding stops with an exception.
    if (identityMap$$3.containsKey(identity$$3)) {
      if (identityMap$$3.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.obmevia.sdk.list.data.DumbbellCourseResult) identityMap$$3.get(identity$$3);
    }

    // The new object is stored under a reserved key before any field is read. Once all fields are
    // in, it is stored again under the key read from the parcel.
    int reserve$$11 = identityMap$$3.reserve();

    com.obmevia.sdk.list.data.DumbbellCourseResult dumbbellCourseResult$$4
        = new com.obmevia.sdk.list.data.DumbbellCourseResult();
    identityMap$$3.put(reserve$$11, dumbbellCourseResult$$4);
    dumbbellCourseResult$$4.setIugcCalories(parcel$$4.readInt());
    dumbbellCourseResult$$4.setCampId(parcel$$4.readInt());
    dumbbellCourseResult$$4.setmScore(parcel$$4.readInt());
    dumbbellCourseResult$$4.setmCombo(parcel$$4.readInt());
    dumbbellCourseResult$$4.setIugcRank(parcel$$4.readInt());
    dumbbellCourseResult$$4.setDumbbellCourseId(parcel$$4.readInt());
    dumbbellCourseResult$$4.setCalories(parcel$$4.readInt());
    dumbbellCourseResult$$4.setMaxScore(parcel$$4.readInt());
    dumbbellCourseResult$$4.setmTotalCombo(parcel$$4.readInt());
    dumbbellCourseResult$$4.setDuration(parcel$$4.readInt());
    dumbbellCourseResult$$4.setExerciseTime(parcel$$4.readInt());
    dumbbellCourseResult$$4.setmMaxCombo(parcel$$4.readInt());
    dumbbellCourseResult$$4.setMissNum(parcel$$4.readInt());
    dumbbellCourseResult$$4.setActionDict(parcel$$4.readString());
    dumbbellCourseResult$$4.setStartTime(parcel$$4.readInt());
    dumbbellCourseResult$$4.setEndTime(parcel$$4.readInt());
    dumbbellCourseResult$$4.setmTotalComboScore(parcel$$4.readInt());
    dumbbellCourseResult$$4.setVideoFileUrl(parcel$$4.readString());
    dumbbellCourseResult$$4.setPerfectNum(parcel$$4.readInt());
    dumbbellCourseResult$$4.setGreatNum(parcel$$4.readInt());
    // setDumbbellCourse also recomputes maxScore from the course's action dictionary, so it
    // replaces the value that setMaxScore restored a few lines earlier.
    dumbbellCourseResult$$4.setDumbbellCourse(com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable.read(parcel$$4, identityMap$$3));
    dumbbellCourseResult$$4.setAfterTraining(parcel$$4.readInt());
    dumbbellCourseResult$$4.setGoodNum(parcel$$4.readInt());
    identityMap$$3.put(identity$$3, dumbbellCourseResult$$4);
    return dumbbellCourseResult$$4;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
