/*
 * Dialog showing the outcome of a wallet recharge: the caller creates it through newInstance with
 * a success flag, which is stored in the fragment arguments and read back in onCreate, so it
 * survives the fragment being recreated. The view then shows either the success text and
 * animation, or the failure text and animation together with a short toast.
 */
package com.landator.payU;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.landator.R;

public class RechargeStatus extends DialogFragment {
    private LottieAnimationView animationRechargeResp;
    private static String STATUS="STATUS";
    private static String ARG_PARAM2;
    private Boolean isSuccess;

    public RechargeStatus() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    public static RechargeStatus newInstance(Boolean isSuccess) {
        RechargeStatus fragment = new RechargeStatus();
        Bundle args = new Bundle();
        // Stored under STATUS, the same key onCreate reads.
        args.putBoolean(STATUS, isSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_recharge_successful, container, false);
        animationRechargeResp = v.findViewById(R.id.animationRechargeResp);
        TextView tvViewBalance = v.findViewById(R.id.tvViewBalance);
        // Both branches set the animation from a raw resource and the label text; only the failure
        // branch also raises a toast.
        if (isSuccess){
            tvViewBalance.setText("Recharge Success!!");
            animationRechargeResp.setAnimation(R.raw.success);
        }else{
            Toast.makeText(getContext(), "Recharge Failed!!", Toast.LENGTH_SHORT).show();
            animationRechargeResp.setAnimation(R.raw.failed);
            tvViewBalance.setText ("Recharge Failed");
        }
        return v;
    }
}
