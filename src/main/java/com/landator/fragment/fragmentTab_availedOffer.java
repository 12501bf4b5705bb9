/*
 * Shows the offers the user has already used, passed to the constructor, in a vertical
 * RecyclerView. It uses the same tab layout and view ids as the available-offers tab, and shows
 * that layout's placeholder card when the list is empty. The no-argument constructor supplies an
 * empty list, so a fragment created that way, including by framework recreation, shows only the
 * placeholder.
 */
package com.landator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.adapter.AdapterAvailedOffer;
import com.landator.model.AvaildOffersList;

import java.util.ArrayList;
import java.util.List;

public class fragmentTab_availedOffer extends Fragment {


    private RecyclerView recyclerView;
    private     RecyclerView.LayoutManager layoutManager;
    private     RecyclerView.Adapter mAdapter;


    private List<AvaildOffersList> availdOffersLists;
    private ConstraintLayout cardViewNullView;
    public fragmentTab_availedOffer(List<AvaildOffersList> availdOffersLists) {
        this.availdOffersLists = availdOffersLists;
    }

    public fragmentTab_availedOffer() {
        this(new ArrayList<>());
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Reuses the available-offers layout, so the ids looked up below are the ones that layout
        // defines.
        View view = inflater.inflate(R.layout.tab_availableoffer, container, false);

        recyclerView = view.findViewById(R.id.availed_recycler_view);
        cardViewNullView = view.findViewById(R.id.nullView_OfferAvailable);


        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // With no availed offers the list is hidden and no adapter is attached.
        if(availdOffersLists.isEmpty()){
            recyclerView.setVisibility(View.GONE);
            cardViewNullView.setVisibility(View.VISIBLE);

        }else {

            // Unlike the available tab, this adapter gets the fragment's context rather than the
            // activity.
            mAdapter = new AdapterAvailedOffer(availdOffersLists, getContext());
            recyclerView.setAdapter(mAdapter);
        }

        return view;
    }


}
