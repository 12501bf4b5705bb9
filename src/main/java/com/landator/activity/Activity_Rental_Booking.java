/*
 * Drives a rental booking as a chain of requests, each step depending on the one before. The
 * chosen start time, via updatetimeOneWay, fetches the packages for subRegion. Picking a package
 * fetches the cab list and fares, and picking a cab sets cabPos, which every later button needs.
 * Choosing a payment mode fills cashtype, and a confirm tap with both set posts the booking. Any
 * new time, address or region clears the cab list and resets cabPos to -1, so a cab chosen against
 * older data is never booked.
 */
package com.landator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.adapter.Adapter_Rental_CabTypeAdapter;
import com.landator.adapter.Adapter_Rental_PackageAdapter;
import com.landator.async_task.Region_Async_Task;
import com.landator.database.AppDatabase;
import com.landator.fragment.BottomSheetFragmentApplyCoupon;
import com.landator.fragment.BottomSheetFragmentPayment_old;
import com.landator.fragment.BottomSheet_oneway_rental_date_time;
import com.landator.fragment.Dialog_confirmBookings;
import com.landator.listener.CheckRegionListener;
import com.landator.listener.UpdateOneWayBottomSheetListener;
import com.landator.listener.UpdatePaymentMode;
import com.landator.model.BookingData;
import com.landator.model.BookingResponses;
import com.landator.model.CabData;
import com.landator.model.CabResponse;
import com.landator.model.PackageData;
import com.landator.model.PackageResponse;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rental booking: the pickup (from the dashboard's rental sheet, changeable through the place
 * search), the start date and time, the rental packages offered there, the cab types with their
 * fares for the chosen package, the chosen cab's coupon, payment by wallet or cash, then the
 * booking and the same confirmation dialog the other booking screens show.
 */
public class Activity_Rental_Booking extends BaseActivity implements View.OnClickListener, Adapter_Rental_PackageAdapter.OnClickItem,
        Adapter_Rental_CabTypeAdapter.OnClickItem, UpdateOneWayBottomSheetListener, UpdatePaymentMode, CheckRegionListener {
    /**
     * Marks the place-search result in onActivityResult; any other request code is ignored there.
     */
    private static final int PLACE_REQUEST_CODE = 100;

    // bound by Activity_Rental_Booking_ViewBinding
    TextView tv_rental_paymentType, cabName, estimateRate, cabPackageTime, selectedPackage, tv_dateFrom_rental;
    LinearLayout linearLayout_confirm, chooseCabLayout, selectedPackageLayout, setPackageLayout, applyCoupon, rentalPayment;
    RecyclerView packageRecyclerView, mCabTypeRecyclerView;
    EditText rentalAddress;
    ScrollView scrollView;
    ImageButton dropDownPackageImageButton;
    FancyButton btn_confirm_rental_booking;
    ImageView iv_payment_type_rental;

    private RetrofitApiInterface api;
    private Adapter_Rental_PackageAdapter packageAdapter;
    private Adapter_Rental_CabTypeAdapter cabTypeAdapter;
    /** fromDate is "yyyy-MM-dd HH:mm"; fromLocLatLng stays empty until the place search gives coordinates. */
    private String fromAddress, fromLocLatLng = "", cabRental, packageName, fromDate, pickupTime, cashtype;
    /**
     * cabPos -1 means no cab is chosen, and onClick blocks coupon, payment and booking until it is
     * 0 or more. subRegion falls back to 0 when the intent carries none.
     */
    private int subRegion, cabPos = -1;
    /**
     * The wallet's share of the fare, set by updatePaymentMode and sent with the booking.
     */
    private double paidByWallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_booking);
        ButterKnife.bind(this);
        api = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        fromAddress = getIntent().getStringExtra("fromAddress");
        subRegion = getIntent().getIntExtra("subRegion", 0);
        cabRental = getIntent().getStringExtra("cabRental");
        rentalAddress.setText(fromAddress);
        // Not focusable, so a tap never opens the keyboard and instead reaches onClick, which
        // opens the place search.
        rentalAddress.setFocusable(false);
        for (View v : new View[]{rentalAddress, tv_dateFrom_rental, applyCoupon, rentalPayment, btn_confirm_rental_booking})
            v.setOnClickListener(this);
        // starts at the date sheet's earliest time, an hour from now
        Calendar start = Calendar.getInstance();
        // Moving an hour ahead also rolls the date over, so 23:30 becomes 00:30 on the next day,
        // and updatetimeOneWay then loads packages for that start.
        start.add(Calendar.HOUR_OF_DAY, 1);
        updatetimeOneWay(new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH).format(start.getTime()),
                new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(start.getTime()));
    }

    @Override
    public void updatetimeOneWay(String date, String time) {
        tv_dateFrom_rental.setText(date + " " + time);
        // pickupTime keeps the sheet's 12-hour form, for example 4:05 PM, while fromDate holds the
        // 24-hour form sent to the server.
        pickupTime = time;
        try {
            // Date and time are parsed together and reformatted, so a time of 4:05 PM ends as
            // 16:05 after the yyyy-MM-dd date. If the text does not parse, the raw date string is
            // kept instead.
            fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    .format(new SimpleDateFormat("EEE d-MMM yyyy h:mm a", Locale.ENGLISH).parse(date + " " + time));
        } catch (java.text.ParseException e) {
            fromDate = date;
        }
        getPackages();
    }

    private void getPackages() {
        // Clears the cab choice and cab list first, since fares from the previous package or time
        // no longer apply.
        cabPos = -1;
        mCabTypeRecyclerView.setAdapter(null);
        api.getPackageList(new PackageResponse("Rental", subRegion, fromDate)).enqueue(new Callback<PackageData>() {
            @Override
            public void onResponse(Call<PackageData> call, Response<PackageData> response) {
                // Status 0 is the only answer treated as success; anything else, or an empty body,
                // empties the package list.
                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    packageAdapter = new Adapter_Rental_PackageAdapter(response.body().getD().getPackageList(), Activity_Rental_Booking.this, Activity_Rental_Booking.this);
                    packageRecyclerView.setAdapter(packageAdapter);
                } else {
                    packageRecyclerView.setAdapter(null);
                    Toast.makeText(Activity_Rental_Booking.this, "No rental package available here", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PackageData> call, Throwable t) {
                Toast.makeText(Activity_Rental_Booking.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void selectingPackage(int position) {
        packageAdapter.setLastSelectedPosition(position);
        // The adapter's list holds package names, and that name is both shown and sent as the
        // package in the cab request.
        packageName = packageAdapter.getList().get(position);
        selectedPackage.setText(packageName);
        cabPackageTime.setText(packageName);
        // Resets the choice before the new cab list arrives, so a confirm tap in the meantime asks
        // for a cab instead of booking the old one.
        cabPos = -1;
        api.getCabList(new CabResponse(subRegion, packageName, fromDate, AppPreferences.getData(this, "customer_id"))).enqueue(new Callback<CabData>() {
            @Override
            public void onResponse(Call<CabData> call, Response<CabData> response) {
                if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                    // The adapter gets this screen as its selection listener, plus the package
                    // name, cabRental and the toll and parking value of this reply.
                    cabTypeAdapter = new Adapter_Rental_CabTypeAdapter(null, response.body().getD().getCabListDataList(), null,
                            Activity_Rental_Booking.this, null, Activity_Rental_Booking.this, packageName, cabRental, response.body().getD().getTollparking());
                    mCabTypeRecyclerView.setAdapter(cabTypeAdapter);
                } else {
                    mCabTypeRecyclerView.setAdapter(null);
                    // A reply without a body shows a generic text; otherwise the toast shows the
                    // server's own message for the non-zero status.
                    Toast.makeText(Activity_Rental_Booking.this, response.body() == null ? "Something went wrong"
                            : response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CabData> call, Throwable t) {
                Toast.makeText(Activity_Rental_Booking.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSelectingCab(int pos, String carType) {
        // Indexes into cabTypeAdapter's current list and stays valid only until the next package
        // or cab list load resets it.
        cabPos = pos;
        cabName.setText(cabTypeAdapter.getCabName(pos));
        estimateRate.setText(getString(R.string.rupee_symbol) + " " + payable());
    }

    /** The chosen cab's fare after its coupon. */
    private double payable() {
        // With a coupon available (flag 1) the server's payable amount string is parsed, for
        // example "450" gives 450.0. Otherwise the plain rate is used.
        return cabTypeAdapter.getIsCouponAvailable(cabPos) == 1 ? Double.parseDouble(cabTypeAdapter.getpayableamount(cabPos)) : cabTypeAdapter.getRate(cabPos);
    }

    @Override
    public void onClick(View v) {
        // Order matters: address and date work with no cab chosen, and every other view first
        // needs cabPos at 0 or more. The confirm button opens the payment sheet until a mode has
        // set cashtype, so it books only once both are chosen.
        if (v == rentalAddress) {
            Intent intent = new Intent(this, ProgrammaticAutocompleteToolbarActivity.class);
            intent.putExtra("Activity_Code", Constants.RENTAL_ACTIVITY);
            intent.putExtra("EditText_Code", Constants.EDIT_TEXT_FromLocation);
            startActivityForResult(intent, PLACE_REQUEST_CODE);
        } else if (v == tv_dateFrom_rental) {
            new BottomSheet_oneway_rental_date_time().show(getSupportFragmentManager(), "Activity_OneWay_time");
        } else if (cabPos < 0) {
            Toast.makeText(this, "Please Choose a Cab", Toast.LENGTH_SHORT).show();
        } else if (v == applyCoupon) {
            Bundle bundle = new Bundle();
            // The sheet gets the chosen cab's coupon fields to show; the fare itself is read from
            // the adapter again in payable.
            bundle.putString("coupenCodeRental", cabTypeAdapter.getCoupenCodeRental(cabPos));
            bundle.putDouble("coupenAmountRental", cabTypeAdapter.getCoupenAmountRental(cabPos));
            bundle.putInt("coupenStatusRental", cabTypeAdapter.getCoupenStatusRental(cabPos));
            bundle.putInt("coupenisavailable", cabTypeAdapter.getIsCouponAvailable(cabPos));
            bundle.putString("description", cabTypeAdapter.getCoupenRentalDescription(cabPos));
            BottomSheetFragmentApplyCoupon sheet = new BottomSheetFragmentApplyCoupon();
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), "Activity_RentalBook");
        } else if (v == rentalPayment || cashtype == null) {
            new BottomSheetFragmentPayment_old().show(getSupportFragmentManager(), "Activity_Rental");
        } else {
            book();
        }
    }

    @Override
    public void updatePaymentMode(int mode, Double walletBalance) {
        // Mode 1 takes at most the fare from the wallet: payable 450 with balance 200 gives 200,
        // with balance 600 gives 450, and a null balance gives 0. Mode 2 is cash and uses no
        // wallet money.
        if (mode == 1) {
            tv_rental_paymentType.setText("Pay by Gts Wallet");
            paidByWallet = Math.min(payable(), walletBalance == null ? 0 : walletBalance);
        } else if (mode == 2) {
            tv_rental_paymentType.setText("Cash To Driver");
            paidByWallet = 0;
        }
        // cashtype is the label text itself, so that text is what the booking sends as payment
        // type. Any mode other than 1 or 2 keeps the previous label.
        cashtype = tv_rental_paymentType.getText().toString();
    }

    private void book() {
        // total is the list rate and payable the fare after coupon, and their difference (for
        // example 500 - 450 = 50) is sent beside them. The pickup address and fromDate each fill
        // two fields of the request.
        double total = cabTypeAdapter.getRate(cabPos), payable = payable();
        api.getbothwayandRentalBooking(new BookingResponses(AppPreferences.getData(this, "userName"), cabTypeAdapter.getCabId(cabPos),
                AppPreferences.getData(this, "userNumber"), "Rental", pickupTime, "", fromAddress, fromLocLatLng, "", fromAddress, "", "", "",
                "Rental", fromDate, fromDate, "", "", cashtype, "", "", subRegion, "", String.valueOf(payable),
                cabTypeAdapter.getCoupenStatusRental(cabPos), cabTypeAdapter.getCoupenCodeRental(cabPos), AppPreferences.getData(this, "customer_id"),
                paidByWallet, "", total - payable, 0, Double.valueOf(cabTypeAdapter.getKmCharge(cabPos)), Double.valueOf(cabTypeAdapter.getHrCharge(cabPos)),
                0.0, String.valueOf(total), 0.0, null, Integer.parseInt(cabTypeAdapter.getTeriffId(cabPos)), 0, "", "", String.valueOf(total),
                String.valueOf(cabTypeAdapter.getFare(cabPos)), cabTypeAdapter.getIsCouponAvailable(cabPos), cabTypeAdapter.getcoupontype(cabPos),
                cabTypeAdapter.getcouponcode(cabPos), cabTypeAdapter.getcoupondiscount(cabPos), cabTypeAdapter.getdiscounttype(cabPos)))
                .enqueue(new Callback<BookingData>() {
                    @Override
                    public void onResponse(Call<BookingData> call, Response<BookingData> response) {
                        if (response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                            // Disabling confirm stops a second tap from posting the same booking
                            // again.
                            btn_confirm_rental_booking.setEnabled(false);
                            Dialog_confirmBookings dialog = new Dialog_confirmBookings();
                            Bundle bundle = new Bundle();
                            bundle.putString("bookingId", response.body().getD().getUniqueId());
                            dialog.setArguments(bundle);
                            dialog.show(getSupportFragmentManager(), "Rental Booking Confirmation Dialog");
                            // Not cancelable, so back or a tap outside cannot close the
                            // confirmation.
                            dialog.setCancelable(false);
                        } else {
                            Toast.makeText(Activity_Rental_Booking.this, response.body() == null ? "Something went wrong"
                                    : response.body().getD().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingData> call, Throwable t) {
                        Toast.makeText(Activity_Rental_Booking.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests and a missing intent; any result code other than the two below
        // falls into the final else and changes nothing.
        if (requestCode != PLACE_REQUEST_CODE || data == null) return;
        if (resultCode == RESULT_OK) {
            LatLng latLng = data.getParcelableExtra("latlng");
            fromLocLatLng = latLng.latitude + "," + latLng.longitude;
            fromAddress = data.getStringExtra("address");
        } else if (resultCode == RESULT_FIRST_USER) {   // a favourite: only its list position comes back
            // The position indexes the full favourites list read from the database. Such an entry
            // carries no coordinates, so fromLocLatLng is cleared.
            fromAddress = AppDatabase.getDatabase(this).favroite().getAllFavList().get(data.getIntExtra("position", 0)).getLocation();
            fromLocLatLng = "";
        } else {
            return;
        }
        rentalAddress.setText(fromAddress);
        // Region_Async_Task gets this screen as its CheckRegionListener, and getRegionId then
        // takes the sub-region for the new address.
        new Region_Async_Task(this).execute(fromAddress, "1");
    }

    @Override
    public void getRegionId(int mainRegionId, int subRegionId) {
        // A positive sub-region id loads that region's packages. Zero or less means no service, so
        // both lists and the cab choice are cleared and nothing from the old address can be
        // booked.
        if (subRegionId > 0) {
            subRegion = subRegionId;
            getPackages();
        } else {
            packageRecyclerView.setAdapter(null);
            mCabTypeRecyclerView.setAdapter(null);
            cabPos = -1;
            Toast.makeText(this, "No rental service at this address", Toast.LENGTH_SHORT).show();
        }
    }
}
