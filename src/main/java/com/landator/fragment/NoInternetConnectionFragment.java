/*
 * Dialog that shows the layout_no_internet layout in the DialogStyle theme. onCreateView only
 * inflates it, and the onClick switch has no cases, so a call to onClick does nothing.
 */
package com.landator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landator.R;

public class NoInternetConnectionFragment extends DialogFragment implements View.OnClickListener {


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle is called in onCreate, before the dialog is created, so the theme applies to its
    // window.
    setStyle(DialogFragment.STYLE_NORMAL,
        R.style.DialogStyle);

  }
  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_no_internet, container, false);

    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view,
        savedInstanceState);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
    }

  }
}
