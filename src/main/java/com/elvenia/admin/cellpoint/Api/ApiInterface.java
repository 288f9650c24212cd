/*
 * Declares the Retrofit endpoints the app calls, each method mapping to a path resolved against
 * the base URL of the Retrofit instance that creates it. Nearly every POST takes a prebuilt
 * okhttp3 RequestBody as its whole body, so the caller decides field names and encoding. The reply
 * is turned into the named POJO by that instance's converter. Each returned Call can run once,
 * through execute or enqueue; reusing one needs clone. Several methods share a response type, so
 * callers read the same fields from all of them.
 */
package com.elvenia.admin.cellpoint.Api;

import com.elvenia.admin.cellpoint.POJO.Alert_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Bidder_History_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Category_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.CitiesPojo;
import com.elvenia.admin.cellpoint.POJO.Country_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Depricate_version_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Login_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Manifest_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.MarketPlacesPojo;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.MyBid_new_PojoExample;
import com.elvenia.admin.cellpoint.POJO.MyWatchList_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Example;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Profile_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Scan_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.SignUp_POJO;
import com.elvenia.admin.cellpoint.POJO.StatesPojo;
import com.elvenia.admin.cellpoint.POJO.Tag_Main_Example;
import com.elvenia.admin.cellpoint.POJO.familychat_pojo_Example;
import com.elvenia.admin.cellpoint.POJO.seller_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.update_Version_Main;
import com.elvenia.admin.cellpoint.POJO.version_Pojo_main;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {


    /**
     * The path text is sent as written. Suffixes such as _1064 are part of the route, and changing
     * one points the call at a different server endpoint.
     */
    @POST("category_1064")
    Call<Category_Pojo_Main> category(@Body RequestBody requestBody);


    @POST("Login_107")
    Call<Login_Main_Example> login(@Body RequestBody requestBody);

    @POST("SignUp")
    Call<SignUp_POJO> signup(@Body RequestBody requestBody);

    @POST("Products_live_106_iOS")
    Call<Home_Main_Example> Products(@Body RequestBody requestBody);

    @POST("Locations_1064")
    Call<Location_Pojo_Main> Locations(@Body RequestBody requestBody);

    @POST("Sellers_1064")
    Call<seller_Pojo_Main> Sellers(@Body RequestBody requestBody);

    /**
     * DemoProducts and NewDemoProducts both parse into Home_Pojo_Example, while Products parses
     * into Home_Main_Example; a caller switching between them must switch models too.
     */
    @POST("DemoProducts_106")
    Call<Home_Pojo_Example> DemoProducts(@Body RequestBody requestBody);

    @POST("BidHistory_1064")
    Call<Bidder_History_Pojo_Main_Example> Bidder_History(@Body RequestBody requestBody);

    @POST("Bid_1066_with_hidden_noti")
    Call<Bid_Main_Example> Bid(@Body RequestBody requestBody);

    @POST("BidDemo_1064")
    Call<Bid_Pojo_Example> BidDemo(@Body RequestBody requestBody);

    /**
     * Method name and path differ here: BidDemo_1051 posts to BidDemo_1061. Match server routes by
     * the annotation, not the method name.
     */
    @POST("BidDemo_1061")
    Call<Bid_Pojo_Example> BidDemo_1051(@Body RequestBody requestBody);

    @POST("forgetpassword_1064")
    Call<Bid_Main_Example> forgetpassword(@Body RequestBody requestBody);

    @POST("ChangePassword_1064")
    Call<Bid_Main_Example> ChangePassword(@Body RequestBody requestBody);

    @POST("ProductDetail_107")
    Call<ProductViewBidPOJO_Main_Example> product_detail(@Body RequestBody requestBody);

    @POST("lotview")
    Call<Bid_Main_Example> lotview(@Body RequestBody requestBody);

    @POST("MyBid_1065")
    Call<MyBid_new_PojoExample> MyBid(@Body RequestBody requestBody);

    @POST("MyWatch_1064")
    Call<Bid_Main_Example> MyWatch(@Body RequestBody requestBody);

    @POST("buy_it_now_1064")
    Call<Bid_Main_Example> buy_it_now(@Body RequestBody requestBody);

    @POST("Demobuy_it_now_1064")
    Call<Bid_Pojo_Example> Demobuy_it_now(@Body RequestBody requestBody);

    /**
     * As with BidDemo_1051, the method says 1051 but the route is Demobuy_it_now_1061.
     */
    @POST("Demobuy_it_now_1061")
    Call<Bid_Pojo_Example> Demobuy_it_now_1051(@Body RequestBody requestBody);

    @POST("DemoProducts_1061")
    Call<Home_Pojo_Example> NewDemoProducts(@Body RequestBody requestBody);

    @POST("Set_category_live_106")
    Call<Bid_Pojo_Example> Set_category(@Body RequestBody requestBody);

    @POST("GetProductStatus_106")
    Call<Productstatus_Pojo_Main_Example> GetProductStatus(@Body RequestBody requestBody);

    @POST("MyWatchDetail_106")
    Call<MyWatchList_Pojo_Main_Example> MyWatchDetail(@Body RequestBody requestBody);


    @GET("country?")
    Call<Country_Pojo_Example> getcountry(@Query("type") String type);


    /**
     * Parses into ProductViewBidPOJO_Example, not the ProductViewBidPOJO_Main_Example used by
     * product_detail; the two are separate models.
     */
    @POST("ProductDetail_1071")
    Call<ProductViewBidPOJO_Example> product_detail_Demo(@Body RequestBody requestBody);

    @GET("country?")
    Call<StatesPojo> getstate(@Query("type") String type, @Query("value") String value);

    @GET("country?")
    Call<CitiesPojo> get_city(@Query("type") String type, @Query("value") String value);

    /**
     * The method name ends in 104, while the route it posts to is makeanoffer_106.
     */
    @POST("makeanoffer_106")
    Call<Bid_Main_Example> makeanoffer_104(@Body RequestBody requestBody);

    /**
     * The method name ends in 1045, while the route it posts to is MyBid_status_106.
     */
    @POST("MyBid_status_106")
    Call<MyBid_Pojo_Main_Example> MyBid_status_1045(@Body RequestBody requestBody);

    @POST("get_chat_106")
    Call<familychat_pojo_Example> get_chat(@Body RequestBody requestBody);

    @POST("EditProfile_107")
    Call<Profile_Main_Example> EditProfile(@Body RequestBody requestBody);

    @POST("Alert_106")
    Call<Alert_Pojo_Main_Example> Alert(@Body RequestBody requestBody);

    @POST("updateterms_106")
    Call<update_Version_Main> updateterms(@Body RequestBody requestBody);

    @POST("logout_user_live_1064")
    Call<Logout_Main_Pojo> logout_user(@Body RequestBody requestBody);

    @POST("ManifestDetail")
    Call<Manifest_Pojo_Main_Example> manifest(@Body RequestBody requestBody);

    /**
     * Unlike most calls here, the email travels as a URL query parameter named Email rather than
     * in a request body.
     */
    @GET("resend_1044?")
    Call<Bid_Pojo_Example> resend(@Query("Email") String email);

    @POST("force_close_auction")
    Call<Bid_Main_Example> forceCloseAuction(@Body RequestBody requestBody);

    @POST("versions")
    Call<version_Pojo_main> versions(@Body RequestBody requestBody);

    /**
     * Has no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("get_all_market_place")
    Call<MarketPlacesPojo> marketPlaces();

    @POST("GetDetail_106")
    Call<Scan_Pojo_Example> GetDetail(@Body RequestBody requestBody);

    /**
     * A plain GET with no parameters or body; its response is parsed into
     * Depricate_version_Example.
     */
    @GET("forcefullyUpdate")
    Call<Depricate_version_Example> forcefullyUpdate();

    @POST("downloadcsv")
    Call<Bid_Main_Example> downloadcsv(@Body RequestBody requestBody);


    /**
     * Like the other POSTs, it needs a caller-built body, and its reply is parsed into
     * Tag_Main_Example.
     */
    @POST("tags_live_1069")
    Call<Tag_Main_Example> Tags_top(@Body RequestBody requestBody);


}
