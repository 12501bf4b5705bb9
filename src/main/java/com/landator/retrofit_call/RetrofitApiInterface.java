/*
 * Declares the app's HTTP calls. Retrofit builds the implementation from a Retrofit instance, and
 * each method returns an unexecuted Call whose body Gson writes and whose reply Gson reads into
 * the declared type. Replies typed JsonObject are left for callers to read field by field. Paths
 * are relative, so the host comes from whichever client created the implementation. Some calls
 * share a path and differ only in body type.
 */
package com.landator.retrofit_call;

import com.google.gson.JsonObject;
import com.landator.BookingDataNew;
import com.landator.Constants.Constants;
import com.landator.activity.WalletTransferModel.CustomeDetailRequest;
import com.landator.activity.WalletTransferModel.TransactionRequest;
import com.landator.activity.WalletTransferModel.WalletTransferRequest;
import com.landator.model.AdvPercentReq;
import com.landator.model.AvailableVechileResponse;
import com.landator.model.BookingData;
import com.landator.model.BookingResponses;
import com.landator.model.CabData;
import com.landator.model.CabResponse;
import com.landator.model.CabResponsesBothWay;
import com.landator.model.CancelModel;
import com.landator.model.CancelRequest;
import com.landator.model.CustomerLoginRequest;
import com.landator.model.CustomerRegistrationData;
import com.landator.model.CustomerVerificationData;
import com.landator.model.D;
import com.landator.model.DashboardServiceModel;
import com.landator.model.Data;
import com.landator.model.DistanceMatrixModel;
import com.landator.model.GeocodeLocationResponce;
import com.landator.model.HistoryRequest;
import com.landator.model.LiveTrackingRequestModel;
import com.landator.model.LiveTrackingResponseModel;
import com.landator.model.ModificationDate;
import com.landator.model.NotificationData;
import com.landator.model.NotificationReadFlagUpdateData;
import com.landator.model.NotificationReadFlagUpdateRequest;
import com.landator.model.NotificationRequest;
import com.landator.model.OfferRequestModel;
import com.landator.model.OfferResponseModel;
import com.landator.model.OneWayCabResponse;
import com.landator.model.PackageData;
import com.landator.model.PackageResponse;
import com.landator.model.OneWayModel;
import com.landator.model.OtpRequest;
import com.landator.model.PendingBookingRequest;
import com.landator.model.PickDropBookingRequest;
import com.landator.model.RechargeWalletRequest;
import com.landator.model.RegionResponce;
import com.landator.model.Response;
import com.landator.model.RideHistoryList;
import com.landator.model.SendEmailRequest;
import com.landator.model.SubmitRating;
import com.landator.model.SubmitRatingResponse;
import com.landator.model.UnreadNotificationResponse;
import com.landator.model.UpdateBookingStatusReciever;
import com.landator.model.UpdatePaymentStatus;
import com.landator.model.ValidateRefralCodeRequest;
import com.landator.model.WalletBalanceData;
import com.landator.model.WalletBalanceModel;
import com.landator.model.newInitiateModel;
import com.landator.model.pendingBookingModel;
import com.landator.newPointToPointModel.Example;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Backend calls are POSTs of one body to "<method name>" under the client's base URL; requestLocation
 * and getDistance are Google's geocoding and distance-matrix web APIs.
 */
public interface RetrofitApiInterface {
    /**
     * The four wallet-transfer calls return raw JsonObject, so the reply's field names are checked
     * by the caller, not by a model class.
     */
    @POST("getTransaction")
    Call<JsonObject> getTransaction(@Body TransactionRequest body);

    @POST("getCustomerDetail")
    Call<JsonObject> getCustomerDetail(@Body CustomeDetailRequest body);

    @POST("Getotpfortransfer")
    Call<JsonObject> Getotpfortransfer(@Body OtpRequest body);

    @POST("walletTransfer")
    Call<JsonObject> walletTransfer(@Body WalletTransferRequest body);

    @POST("getCityRideFares")
    Call<JsonObject> getCityRideFares(@Body JsonObject body);

    /**
     * Returns the newPointToPointModel Example envelope, whose D is not the com.landator.model.D
     * imported here.
     */
    @POST("getBookingPointtoPoint")
    Call<Example> getBookingPointtoPoint(@Body Data body);

    /**
     * The declared reply type is com.landator.model.D itself, not an Example envelope.
     */
    @POST("rechargeCustWallet")
    Call<D> rechargeCustWallet(@Body RechargeWalletRequest body);

    /**
     * The method, the path and the body type share one name; the body class is the imported model
     * CustomerLoginRequest.
     */
    @POST("CustomerLoginRequest")
    Call<CustomerVerificationData> CustomerLoginRequest(@Body CustomerLoginRequest body);

    @POST("ValidateReferralCode")
    Call<JsonObject> ValidateReferralCode(@Body ValidateRefralCodeRequest body);

    /**
     * Registration, profile edit and picture upload all decode into CustomerRegistrationData.
     * Their bodies are free-form JsonObject, so the caller builds the keys.
     */
    @POST("CustomerRegistration")
    Call<CustomerRegistrationData> CustomerRegistration(@Body JsonObject body);

    /** body: the customer's fields under Constants.KEY_USER_DATA */
    @POST(Constants.METHOD_EDIT_PROFILE)
    Call<CustomerRegistrationData> EditCustomerProfile(@Body JsonObject body);

    @POST("UploadCustomerPicture")
    Call<CustomerRegistrationData> UploadCustomerPicture(@Body JsonObject body);

    @POST("getPercentAdv")
    Call<JsonObject> getPercentAdv(@Body AdvPercentReq body);

    /**
     * getPickDropBooking and getonewaybooking post the same body type to different paths, and both
     * decode into BookingData.
     */
    @POST("getPickDropBooking")
    Call<BookingData> getPickDropBooking(@Body PickDropBookingRequest body);

    @POST("getbothwayandRentalBooking")
    Call<BookingData> getbothwayandRentalBooking(@Body BookingResponses body);

    @POST("getonewaybooking")
    Call<BookingData> getonewaybooking(@Body PickDropBookingRequest body);

    /**
     * Both payment confirmations post an UpdatePaymentStatus and decode a BookingDataNew from the
     * top-level com.landator package.
     */
    @POST("confirmBooking_wallet_after")
    Call<BookingDataNew> confirmBooking_wallet_after(@Body UpdatePaymentStatus body);

    @POST("getBothWayBookings")
    Call<BookingData> getBothWayBookings(@Body BookingResponses body);

    @POST("updatePaymentResponse")
    Call<BookingDataNew> updatePaymentResponse(@Body UpdatePaymentStatus body);

    @POST("newInitiateModel")
    Call<JsonObject> newInitiateModel(@Body newInitiateModel body);

    /**
     * The _lowBal paths take the same bodies as getBothWayBookings and getPickDropBooking, so the
     * caller decides which path to use.
     */
    @POST("getBothWayBookings_lowBal")
    Call<BookingData> getBothWayBookings_lowBal(@Body BookingResponses body);

    @POST("getPickDropBooking_lowBal")
    Call<BookingData> getPickDropBooking_lowBal(@Body PickDropBookingRequest body);

    @POST("getOneWayCab")
    Call<OneWayModel> getOneWayCab(@Body OneWayCabResponse body);

    /**
     * Two overloads post to the same getCabList path. Java picks one by the static type of the
     * body, and each body class decides which keys Gson writes.
     */
    @POST("getCabList")
    Call<CabData> getCabList(@Body CabResponsesBothWay body);

    @POST("getCabList")
    Call<CabData> getCabList(@Body CabResponse body);

    @POST("getPackageList")
    Call<PackageData> getPackageList(@Body PackageResponse body);

    @POST("UpdateNotifyStatus")
    Call<NotificationReadFlagUpdateData> UpdateNotifyStatus(@Body NotificationReadFlagUpdateRequest body);

    @POST("Notifications")
    Call<NotificationData> Notifications(@Body NotificationRequest body);

    @POST("requestRegion")
    Call<RegionResponce> requestRegion(@Body ModificationDate body);

    /**
     * getCancelRide is overloaded the same way. A JsonObject body gets an untyped JsonObject
     * reply; a CancelRequest body gets a CancelModel.
     */
    @POST("getCancelRide")
    Call<JsonObject> getCancelRide(@Body JsonObject body);

    @POST("getCancelRide")
    Call<CancelModel> getCancelRide(@Body CancelRequest body);

    @POST("getLiveTracking")
    Call<LiveTrackingResponseModel> getLiveTracking(@Body LiveTrackingRequestModel body);

    /**
     * The absolute URL overrides the client's base URL, so this call goes to Google instead of the
     * app's backend. address and key are added as URL-encoded query parameters, and a null value
     * drops its parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Call<GeocodeLocationResponce> requestLocation(@Query("address") String address, @Query("key") String key);

    /**
     * The body writes customer_id as a JSON number. The WalletBalanceModel reply carries a
     * WalletBalanceList under "d".
     */
    @POST("getWalletBalnce")
    Call<WalletBalanceModel> getWalletBalnce(@Body WalletBalanceData body);

    /**
     * SubmitRating has no fields, so Gson discards the reply body and the caller can rely only on
     * the status code.
     */
    @POST("getRating")
    Call<SubmitRating> getRating(@Body SubmitRatingResponse body);

    @POST("sendBillToEmail")
    Call<JsonObject> sendBillToEmail(@Body SendEmailRequest body);

    /**
     * Response here is com.landator.model.Response, not Retrofit's Response; the reply body itself
     * is decoded into it.
     */
    @POST("updatePendingStatus")
    Call<Response> updatePendingStatus(@Body UpdateBookingStatusReciever body);

    @POST("getRideHistory")
    Call<RideHistoryList> getRideHistory(@Body HistoryRequest body);

    @POST("getDashboardCar")
    Call<AvailableVechileResponse> getDashboardCar(@Body DashboardServiceModel body);

    @POST("getPendingBooking")
    Call<pendingBookingModel> getPendingBooking(@Body PendingBookingRequest body);

    @POST("getUnreadNotification")
    Call<JsonObject> getUnreadNotification(@Body UnreadNotificationResponse body);

    @POST("getOffer")
    Call<OfferResponseModel> getOffer(@Body OfferRequestModel body);

    /**
     * The caller passes a complete URL, which replaces the base URL. A relative string would be
     * resolved against the client's host instead.
     */
    @GET
    Call<DistanceMatrixModel> getDistance(@Url String url);
}
