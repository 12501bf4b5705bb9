/*
 * Shows the stored notifications in a vertical list. It fills the list first from a direct
 * database read, then replaces the adapter each time the LiveData query delivers a list.
 */
package com.landator.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landator.R;
import com.landator.adapter.Adapter_Notification_Message;
import com.landator.database.AppDatabase;
import com.landator.model.NotificationList;

import java.util.List;

public class FragmentTabOne extends Fragment {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private ViewPager viewPager;
    private ProgressDialog progressDialog;

    public FragmentTabOne() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragmentnotificationtabone, container, false);
        mRecyclerView = view.findViewById(R.id.layout_adapter_notification_message);
        AppDatabase appDatabase = AppDatabase.getDatabase(getActivity().getApplicationContext());
        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes do not force it to measure itself again.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This snapshot is read right away, and the adapter set after the observer below is built
        // from it.
        List<NotificationList> rawNotifications =  appDatabase.notificationDao().getAllNotificationsRaw();
        LiveData<List<NotificationList>> allNotification = appDatabase.notificationDao().getAllNotifications();
        // The activity is the lifecycle owner, so this observer stays registered for as long as
        // the activity lives. A new observer is added each time this view is created.
        allNotification.observe(getActivity(), notifications -> {
            mAdapter = new Adapter_Notification_Message(getActivity(), notifications);
            mRecyclerView.setAdapter(mAdapter);
        });
        // This snapshot adapter is shown at once. Each list the observer receives replaces it with
        // a new adapter rather than updating this one.
        mAdapter = new Adapter_Notification_Message(getActivity(), rawNotifications);
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }
}
