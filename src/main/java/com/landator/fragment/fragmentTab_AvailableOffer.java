/*
 * Shows the list of current offers handed to its constructor in a vertical RecyclerView, or a
 * placeholder card when the list is empty. The no-argument constructor passes an empty list. A
 * fragment built that way, as the framework does when it recreates fragments, therefore shows the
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
import com.landator.adapter.AdapterCurrentOffer;
import com.landator.model.CurrentoffersList;

import java.util.ArrayList;
import java.util.List;

public class fragmentTab_AvailableOffer extends Fragment {

    private RecyclerView recyclerView;
    private     RecyclerView.LayoutManager layoutManager;
    private     RecyclerView.Adapter mAdapter;

    List<CurrentoffersList> currentoffersLists;

    private ConstraintLayout cardViewNullView;
    public fragmentTab_AvailableOffer(List<CurrentoffersList> currentoffersLists) {
        this.currentoffersLists = currentoffersLists;
    }

    public fragmentTab_AvailableOffer() {
        this(new ArrayList<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.tab_availableoffer, container, false);

        cardViewNullView     = view.findViewById(R.id.nullView_OfferAvailable);
        recyclerView         = view.findViewById(R.id.availed_recycler_view);


        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Checked once when the view is built; in the empty case no adapter is attached at all.
        if(currentoffersLists.isEmpty()){
            recyclerView.setVisibility(View.GONE);
            cardViewNullView.setVisibility(View.VISIBLE);

        }else {

            // Gets the hosting activity as its context.
            mAdapter = new AdapterCurrentOffer(currentoffersLists, getActivity());
            recyclerView.setAdapter(mAdapter);
        }
        return view;
    }
}
