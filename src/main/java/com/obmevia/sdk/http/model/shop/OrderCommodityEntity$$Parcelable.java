/*
 * Lets an OrderCommodityEntity travel in an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and hand off to
 * the static write and read. Those two methods take the collection as a parameter, so one
 * collection can be shared across several calls. write emits an identity key and then seven
 * fields, and read consumes them in exactly that order. Reordering one side without the other
 * would put values into the wrong fields.
 */
package com.obmevia.sdk.http.model.shop;

// NOTE - THIS IS A GENERATED CLASS. DO NOT MODIFY. //

@SuppressWarnings({ "unchecked", "deprecation" })
public class OrderCommodityEntity$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.obmevia.sdk.http.model.shop.OrderCommodityEntity>
{

  // The wrapped entity, set by the constructor and returned unchanged by getParcel.
  private com.obmevia.sdk.http.model.shop.OrderCommodityEntity orderCommodityEntity$$0;

  public OrderCommodityEntity$$Parcelable(com.obmevia.sdk.http.model.shop.OrderCommodityEntity orderCommodityEntity) {
    orderCommodityEntity$$0 = orderCommodityEntity;
  }

  // 0 tells Android that the flattened data holds no file descriptors.
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(orderCommodityEntity$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.obmevia.sdk.http.model.shop.OrderCommodityEntity orderCommodityEntity, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identitySet) {
    // A key other than -1 means this same instance was already written with this collection. Only
    // its key goes out, and read returns the earlier object instead of building a copy.
    int identity = identitySet.getKey(orderCommodityEntity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key. The key is written before the fields
      // so that read can match it.
      parcel.writeInt(identitySet.put(orderCommodityEntity));
      parcel.writeInt(orderCommodityEntity.number);
      parcel.writeString(orderCommodityEntity.image);
      parcel.writeInt(orderCommodityEntity.price);
      parcel.writeInt(orderCommodityEntity.pid);
      parcel.writeString(orderCommodityEntity.attributes);
      parcel.writeInt(orderCommodityEntity.skuId);
      parcel.writeString(orderCommodityEntity.productName);
    }
  }

  public com.obmevia.sdk.http.model.shop.OrderCommodityEntity getParcel() {
    return orderCommodityEntity$$0;
  }

  public static com.obmevia.sdk.http.model.shop.OrderCommodityEntity read(android.os.Parcel parcel, org.parceler.IdentityCollection identitySet) {
    // write always puts an int key first, so read must always take it first.
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // A reserved key belongs to an entity whose fields are still being read, so it cannot be
      // returned as a finished object, and reading stops with an exception.
      if (identitySet.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The entity was already read under this key, so the same instance is returned and shared
      // references stay shared.
      return (com.obmevia.sdk.http.model.shop.OrderCommodityEntity) identitySet.get(identity);
    } else {
       // The new entity is registered under a reservation before its fields are read, and then
       // again under the parcel's key once every field is filled.
       int reservation = identitySet.reserve();
      com.obmevia.sdk.http.model.shop.OrderCommodityEntity orderCommodityEntity = new com.obmevia.sdk.http.model.shop.OrderCommodityEntity();
      identitySet.put(reservation, orderCommodityEntity);
      orderCommodityEntity.number = parcel.readInt();
      orderCommodityEntity.image = parcel.readString();
      orderCommodityEntity.price = parcel.readInt();
      orderCommodityEntity.pid = parcel.readInt();
      orderCommodityEntity.attributes = parcel.readString();
      orderCommodityEntity.skuId = parcel.readInt();
      orderCommodityEntity.productName = parcel.readString();
      identitySet.put(identity, orderCommodityEntity);
      return orderCommodityEntity;
    }
  }

  // Android looks up this static CREATOR to rebuild the wrapper. Each createFromParcel call reads
  // with its own new IdentityCollection.
  public static final android.os.Parcelable.Creator<com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable>() {


    public com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }


    // Returns an array of nulls of the requested size for Android to fill.
    public com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable[] newArray(int size) {
      return new com.obmevia.sdk.http.model.shop.OrderCommodityEntity$$Parcelable[size];
    }

  };
}
