/*
 * Login record that inherits the profile fields from Profile_Pojo_Datum and adds account, token,
 * product-preference and terms fields read from the same JSON object. Every value arrives as a
 * String, including ids and versions, so any comparison or arithmetic needs parsing first. There
 * are no setters, so values come only from deserialization.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login_Pojo_Datum extends Profile_Pojo_Datum {

    /**
     * Gson rejects a class whose hierarchy declares the same JSON name twice, so none of these
     * keys may also be declared in Profile_Pojo_Datum.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DevToken")
    @Expose
    private String devToken;
    @SerializedName("AndroidVersion")
    @Expose
    private String androidVersion;
    @SerializedName("VerifyToken")
    @Expose
    private String verifyToken;
    /**
     * The product type, brand and nature selections, and their "Unsellect" counterparts, are each
     * kept as one string exactly as sent. This class does not split them into items.
     */
    @SerializedName("TypeProducts")
    @Expose
    private String typeProducts;
    @SerializedName("UserLocationId")
    @Expose
    private String userLocationId;
    @SerializedName("UserLocation")
    @Expose
    private String userLocation;
    @SerializedName("BrandProduct")
    @Expose
    private String brandProduct;
    @SerializedName("ProductNature")
    @Expose
    private String productNature;
    @SerializedName("TypeUnsellect")
    @Expose
    private String typeUnsellect;
    @SerializedName("BrandUnsellect")
    @Expose
    private String brandUnsellect;
    @SerializedName("ProductnatureUnsellect")
    @Expose
    private String productnatureUnsellect;
    /**
     * TermVersion and AdminTermVersion are text. Compared as strings, "10" sorts before "9", so
     * numeric checks must parse them first.
     */
    @SerializedName("TermVersion")
    @Expose
    private String termVersion;
    @SerializedName("AdminTermVersion")
    @Expose
    private String adminTermVersion;
    @SerializedName("TermsLink")
    @Expose
    private String termsLink;

    public String getId() {
        return id;
    }

    public String getDevToken() {
        return devToken;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public String getTypeProducts() {
        return typeProducts;
    }

    public String getUserLocationId() {
        return userLocationId;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getBrandProduct() {
        return brandProduct;
    }

    public String getProductNature() {
        return productNature;
    }

    public String getTypeUnsellect() {
        return typeUnsellect;
    }

    public String getBrandUnsellect() {
        return brandUnsellect;
    }

    public String getProductnatureUnsellect() {
        return productnatureUnsellect;
    }

    public String getTermVersion() {
        return termVersion;
    }

    public String getAdminTermVersion() {
        return adminTermVersion;
    }

    public String getTermsLink() {
        return termsLink;
    }

}
