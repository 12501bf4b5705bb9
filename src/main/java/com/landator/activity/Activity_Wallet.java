/*
 * Shows the wallet balance and history and starts recharges and transfers. onResume fetches both
 * on every return to the screen, decoding the raw JSON body into WalletData with Gson and storing
 * the balance in walletBalance. The add-money dialog gets that balance as an argument. Its chosen
 * amount returns through rechargeWallet, which hands it to the PayU checkout.
 */
package com.landator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.R;
import com.landator.activity.WalletTransferModel.TransactionRequest;
import com.landator.adapter.Adapter_Wallet;
import com.landator.fragment.FragmentDialogAddMoney;
import com.landator.listener.AddMoneyListener;
import com.landator.model.WalletData;
import com.landator.model.WalletHistort;
import com.landator.payU.PayUCheckoutActivity;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's wallet: balance and history, add money (amount, then PayU checkout) and the way
 * to a wallet-to-wallet transfer.
 */
public class Activity_Wallet extends BaseActivity implements AddMoneyListener {
    private TextView tv_walletBalance;
    private RecyclerView recyclerView;
    /**
     * Balance text as the server sends it. It is null until the first reply, so an add-money
     * dialog opened before then gets no balance.
     */
    private String walletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        tv_walletBalance = findViewById(R.id.tv_walletBalance_wallet);
        recyclerView = findViewById(R.id.recyclerView_wallet);
        findViewById(R.id.btn_addMoney_wallet).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passed as a string, not a number, exactly as received.
            bundle.putString("availableWalletBalance", walletBalance);
            FragmentDialogAddMoney addMoney = new FragmentDialogAddMoney();
            addMoney.setArguments(bundle);
            addMoney.show(getSupportFragmentManager(), "fragment_recharge_amount");
        });
        findViewById(R.id.btn_transfer_wallet).setOnClickListener(v -> startActivity(new Intent(this, Activity_WalletTransfer.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loaded again when back from a recharge or a transfer
        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .getTransaction(new TransactionRequest(AppPreferences.getData(this, "customer_id"))).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A failed or empty reply keeps the balance and list from before, and only network
                // errors show a toast.
                if (response.isSuccessful() && response.body() != null) {
                    WalletHistort d = new Gson().fromJson(response.body(), WalletData.class).getD();
                    walletBalance = d.getWalletbalance();
                    tv_walletBalance.setText(getString(R.string.rupee_symbol) + " " + walletBalance);
                    recyclerView.setAdapter(new Adapter_Wallet(Activity_Wallet.this, d.getMainWalletHistory()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(Activity_Wallet.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void rechargeWallet(String amount) {
        // The amount goes on as the recharge_amt string extra and no wallet state changes here;
        // onResume reloads the balance when the user returns.
        startActivity(new Intent(this, PayUCheckoutActivity.class).putExtra("recharge_amt", amount));
    }
}
