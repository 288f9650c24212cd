/*
 * Read-only account record from "ID", "UserName", "Email", "CompanyName", "Address" and "City",
 * all as strings. Unlike Login_Pojo_Datum it does not extend Profile_Pojo_Datum, so it carries
 * only these six fields.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUp_Pojo_Datum {

    /**
     * "ID" here is upper case, while Login_Pojo_Datum reads "Id", and JSON keys are matched
     * case-sensitively.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("City")
    @Expose
    private String city;

    public String getID() {
        return iD;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

}
