/*
 * Holds one product's full detail as sent by the server: lot, category, description, bid window,
 * device attributes, pricing, commission, buy and watch state, and two manifest lists. Every
 * scalar except BuyPrice is a String, so prices, counts and times must be parsed before use. The
 * object is read-only and is filled only by Gson.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductViewBidPOJO_Datum {

    /**
     * "ID" is a string here, while several other types in this package read "ID" as an Integer.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Lot")
    @Expose
    private String lot;
    /**
     * The field keeps the JSON key's underscore form, matching its getter name.
     */
    @SerializedName("Lot_location_name")
    @Expose
    private String lot_location_name;
    @SerializedName("QrCode")
    @Expose
    private String qrCode;
    @SerializedName("CatName")
    @Expose
    private String catName;
    @SerializedName("Detail")
    @Expose
    private String detail;
    /**
     * "BidStart" and "BidEnd" stay as the server's text, and no date parsing happens in this
     * class.
     */
    @SerializedName("BidStart")
    @Expose
    private String bidStart;
    @SerializedName("BidEnd")
    @Expose
    private String bidEnd;
    /**
     * "Images" is a single string, not a list, and this class does not split it.
     */
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Grade")
    @Expose
    private String grade;
    @SerializedName("Storage")
    @Expose
    private String storage;
    @SerializedName("Carrier")
    @Expose
    private String carrier;
    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Unit")
    @Expose
    private String unit;
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    /**
     * "MinBidPrice", "BidPrice", "BidAmount" and "MyBidLimit" are all text. Compared as strings,
     * "9" ranks above "12", so parse them, for example with Double.parseDouble, before comparing.
     */
    @SerializedName("MinBidPrice")
    @Expose
    private String minBidPrice;
    @SerializedName("BidPrice")
    @Expose
    private String bidPrice;
    @SerializedName("BidAmount")
    @Expose
    private String bidAmount;
    @SerializedName("MyBidLimit")
    @Expose
    private String myBidLimit;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("ShippingTerms")
    @Expose
    private String shippingTerms;
    /**
     * "Step" is text too, so a value such as "5" must be parsed before it is used in arithmetic.
     */
    @SerializedName("Step")
    @Expose
    private String step;
    /**
     * The commission type and the commission amount are both kept as strings.
     */
    @SerializedName("CommissionType")
    @Expose
    private String commissionType;
    @SerializedName("ProductCommission")
    @Expose
    private String productCommission;
    @SerializedName("Count")
    @Expose
    private String count;
    @SerializedName("BuyStatus")
    @Expose
    private String buyStatus;
    @SerializedName("Total")
    @Expose
    private String total;
    /**
     * The watch status and time status strings are kept as sent, and no fixed set of values is
     * enforced here.
     */
    @SerializedName("Watchstatus")
    @Expose
    private String watchstatus;
    @SerializedName("TimeStatus")
    @Expose
    private String timeStatus;
    /**
     * This is the only numeric scalar in the class. It stays null when its key is absent, and
     * unboxing it to double then throws NullPointerException.
     */
    @SerializedName("BuyPrice")
    @Expose
    private Double buyPrice;
    /**
     * These use the same keys as Manifest_Pojo_Datum, and each list is null when its key is
     * absent.
     */
    @SerializedName("ManifestBM")
    @Expose
    private List<String> manifestBM;
    @SerializedName("ManifestSCCG")
    @Expose
    private List<String> manifestSCCG;

    public String getID() {
        return iD;
    }

    public String getLot() {
        return lot;
    }

    public String getLot_location_name() {
        return lot_location_name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getCatName() {
        return catName;
    }

    public String getDetail() {
        return detail;
    }

    public String getBidStart() {
        return bidStart;
    }

    public String getBidEnd() {
        return bidEnd;
    }

    public String getImages() {
        return images;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getGrade() {
        return grade;
    }

    public String getStorage() {
        return storage;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getColor() {
        return color;
    }

    public String getUnit() {
        return unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getMinBidPrice() {
        return minBidPrice;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public String getMyBidLimit() {
        return myBidLimit;
    }

    public String getUserId() {
        return userId;
    }

    public String getShippingTerms() {
        return shippingTerms;
    }

    public String getStep() {
        return step;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getProductCommission() {
        return productCommission;
    }

    public String getCount() {
        return count;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getTotal() {
        return total;
    }

    public String getWatchstatus() {
        return watchstatus;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getManifestBM() {
        return manifestBM;
    }

    public List<String> getManifestSCCG() {
        return manifestSCCG;
    }

}
