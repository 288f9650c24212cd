/*
 * Holds a user's contact and address details read from capitalised JSON keys such as "Email",
 * "Zipcode" and "MobileNumber". Every value is a String, so a zip code like "01234" keeps its
 * leading zero. Login_Pojo_Datum extends this class, so the same fields are filled from a login
 * record, and a key added here must not reuse a name declared there or Gson rejects the class.
 * There are no setters, so values come only from deserialization.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_Pojo_Datum {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("Zipcode")
    @Expose
    private String zipcode;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("State")
    @Expose
    private String state;

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getState() {
        return state;
    }

}
