/*
 * Stores an order's delivery contact: name, phone, address, post code, country name and country
 * id, keyed by contactId. ORMLite maps it to the OrderContact table with contactId as the id
 * column. OrderContact$$Parcelable moves it through Android Parcels by reading and writing the
 * package-private fields directly. Both paths create instances through the no-argument
 * constructor. copyValue merges edits into an existing contact with the same id, and equals and
 * hashCode both use all seven fields, so equal contacts hash alike.
 */
package com.obmevia.sdk.http.model.shop;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@Parcel
@DatabaseTable(tableName = "OrderContact")
public class OrderContact {
    @DatabaseField
    String address;
    /**
     * Primary key of the table. copyValue also requires this id to match before it overwrites any
     * field.
     */
    @DatabaseField(id = true)
    int contactId;
    @DatabaseField
    String country;
    @DatabaseField
    int countryId;
    @DatabaseField
    String name;
    @DatabaseField
    String phone;
    @DatabaseField
    String postCode;

    /**
     * ORMLite and OrderContact$$Parcelable.read both create contacts through this constructor and
     * fill the fields afterwards.
     */
    public OrderContact() {

    }

    /**
     * Assigns all seven fields by position. Several parameters share the String type, so swapping
     * two of them would compile without complaint.
     */
    public OrderContact(String address, int contactId, String country, int countryId, String name, String phone, String postCode) {
        this.address = address;
        this.contactId = contactId;
        this.country = country;
        this.countryId = countryId;
        this.name = name;
        this.phone = phone;
        this.postCode = postCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Overwrites every field except contactId with value's fields, but only when the ids match. A
     * different id, or passing this same instance, leaves the contact unchanged, and a null value
     * throws NullPointerException.
     */
    public void copyValue(OrderContact value) {
        if (this == value) {
            return;
        }
        if (this.contactId != value.contactId) {
            return;
        }
        this.name = value.name;
        this.phone = value.phone;
        this.countryId = value.countryId;
        this.country = value.country;
        this.address = value.address;
        this.postCode = value.postCode;

    }

    @Override
    public String toString() {
        return "OrderContact{" +
                "address='" + address + '\'' +
                ", contactId=" + contactId +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", countryId=" + countryId +
                ", country='" + country + '\'' +
                ", postCode='" + postCode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // OrderContact.
        if (o == null || getClass() != o.getClass()) return false;

        OrderContact contact = (OrderContact) o;

        if (contactId != contact.contactId) return false;
        if (countryId != contact.countryId) return false;
        // These string checks are null-safe: two nulls match, while a null and a non-null do not.
        if (name != null ? !name.equals(contact.name) : contact.name != null) return false;
        if (phone != null ? !phone.equals(contact.phone) : contact.phone != null) return false;
        if (country != null ? !country.equals(contact.country) : contact.country != null)
            return false;
        if (address != null ? !address.equals(contact.address) : contact.address != null)
            return false;
        return postCode != null ? postCode.equals(contact.postCode) : contact.postCode == null;

    }

    @Override
    public int hashCode() {
        // Worked example: contactId 1, countryId 0 and all strings null give 1, then six
        // multiplications by 31, ending at 887503681.
        int result = contactId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + countryId;
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (postCode != null ? postCode.hashCode() : 0);
        return result;
    }
}
