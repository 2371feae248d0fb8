/*
 * Moves an OrderContact through an Android Parcel by wrapping it as a Parcelable. write records an
 * identity key and then seven fields: country, address, contactId, phone, name, postCode and
 * countryId. read must take them back in exactly that order. writeToParcel and CREATOR each use a
 * new IdentityCollection, while the static write and read accept one from the caller.
 */
package com.obmevia.sdk.http.model.shop;

// NOTE - THIS IS A GENERATED CLASS. DO NOT MODIFY. //

@SuppressWarnings({ "unchecked", "deprecation" })
public class OrderContact$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.obmevia.sdk.http.model.shop.OrderContact>
{

  // The wrapped contact, set once by the constructor and handed back by getParcel.
  private com.obmevia.sdk.http.model.shop.OrderContact orderContact$$0;

  public OrderContact$$Parcelable(com.obmevia.sdk.http.model.shop.OrderContact orderContact) {
    orderContact$$0 = orderContact;
  }

  // 0 tells Android that the flattened data holds no file descriptors.
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(orderContact$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.obmevia.sdk.http.model.shop.OrderContact orderContact, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identitySet) {
    // If this instance was already written with the same collection, only its key is written, and
    // read resolves the key to the earlier object.
    int identity = identitySet.getKey(orderContact);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the key for a newly seen contact. The key is written ahead of the fields so
      // that read can register the rebuilt contact under it.
      parcel.writeInt(identitySet.put(orderContact));
      parcel.writeString(orderContact.country);
      parcel.writeString(orderContact.address);
      parcel.writeInt(orderContact.contactId);
      parcel.writeString(orderContact.phone);
      parcel.writeString(orderContact.name);
      parcel.writeString(orderContact.postCode);
      parcel.writeInt(orderContact.countryId);
    }
  }

  public com.obmevia.sdk.http.model.shop.OrderContact getParcel() {
    return orderContact$$0;
  }

  public static com.obmevia.sdk.http.model.shop.OrderContact read(android.os.Parcel parcel, org.parceler.IdentityCollection identitySet) {
    // The first int is the key from write, used to tell a repeated instance from a new one.
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // A reserved key means this contact's fields are still being read, so reading stops with an
      // exception instead of returning an unfinished object.
      if (identitySet.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.obmevia.sdk.http.model.shop.OrderContact) identitySet.get(identity);
    } else {
       // The contact is reserved and registered before its fields are read. Once all seven fields
       // are filled, it is stored under the key from the parcel.
       int reservation = identitySet.reserve();
      com.obmevia.sdk.http.model.shop.OrderContact orderContact = new com.obmevia.sdk.http.model.shop.OrderContact();
      identitySet.put(reservation, orderContact);
      orderContact.country = parcel.readString();
      orderContact.address = parcel.readString();
      orderContact.contactId = parcel.readInt();
      orderContact.phone = parcel.readString();
      orderContact.name = parcel.readString();
      orderContact.postCode = parcel.readString();
      orderContact.countryId = parcel.readInt();
      identitySet.put(identity, orderContact);
      return orderContact;
    }
  }

  // Android uses this static CREATOR to rebuild the wrapper, reading with a new IdentityCollection
  // on every call.
  public static final android.os.Parcelable.Creator<com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable>() {


    public com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }


    // Returns an array of nulls of the requested size for Android to fill.
    public com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable[] newArray(int size) {
      return new com.obmevia.sdk.http.model.shop.OrderContact$$Parcelable[size];
    }

  };
}
