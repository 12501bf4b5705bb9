/*
 * Tab that lists notifications kept in the app's local database. It first fills an adapter from a
 * direct getAllNotificationsRaw read, so rows show at once. It then observes getAllNotifications
 * and, on each emission, builds a new adapter and sets it on the list, so the screen follows
 * database changes.
 */
package com.landator.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landator.R;
import com.landator.adapter.Adapter_Notification_Message;
import com.landator.database.AppDatabase;
import com.landator.model.NotificationList;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabNotification extends Fragment  {
  private RecyclerView mRecyclerView;
  private RecyclerView.Adapter mAdapter;
  private RecyclerView.LayoutManager mLayoutManager;
  private ProgressDialog progressDialog;
  private ViewPager viewPager;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragmentnotificationtabone,
        container,
        false);
    mRecyclerView = view.findViewById(R.id.layout_adapter_notification_message);
    // The database handle is requested with the application context rather than the activity
    // itself.
    AppDatabase db = AppDatabase.getDatabase(getActivity().getApplicationContext());
    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(mLayoutManager);

    List<NotificationList> notificationLists = new ArrayList<>();
    // The raw query is called directly inside onCreateView, on the main thread, which gives the
    // first adapter its rows before the observer delivers anything.
    notificationLists.addAll(db.notificationDao().getAllNotificationsRaw());
    mAdapter = new Adapter_Notification_Message(getActivity(), notificationLists);
    // The observer is tied to the activity's lifecycle, not the fragment's view. Each emission
    // creates a fresh adapter instead of updating the old one.
    db.notificationDao().getAllNotifications().observe(getActivity(), notifications -> {
      mAdapter = new Adapter_Notification_Message(getActivity(), notifications);
      mRecyclerView.setAdapter(mAdapter);
    });
    // Sets the snapshot adapter; the observer later replaces it.
    mRecyclerView.setAdapter(mAdapter);
    return view;
  }
}
