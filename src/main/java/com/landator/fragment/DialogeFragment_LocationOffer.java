/*
 * Shows a list of location offers in a dialog. The list given to the constructor is passed to an
 * AdapterLocationOffer on a vertical RecyclerView when the view is created.
 */
package com.landator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.adapter.AdapterLocationOffer;
import com.landator.model.fromofferlocationsList;

import java.util.ArrayList;
import java.util.List;

public class DialogeFragment_LocationOffer extends DialogFragment {

    private RecyclerView recyclerView;

    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager layoutManager;

    private List<fromofferlocationsList> mLocationList;

    public DialogeFragment_LocationOffer(List<fromofferlocationsList> offerList) {
        this.mLocationList = offerList;
    }

    /**
     * The fragment manager uses this no-argument form when it recreates the fragment. It starts
     * with an empty list, so a recreated dialog shows no offers.
     */
    public DialogeFragment_LocationOffer() {
        this(new ArrayList<>());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_location_offer, container, false);

        recyclerView = view.findViewById(R.id.recyclerView_LocationOffer);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AdapterLocationOffer(mLocationList);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

}
