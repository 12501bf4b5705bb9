/*
 * Tab page that inflates the fragmentnotificationtabtwo layout and returns it unchanged; it holds
 * no state and sets no listeners.
 */
package com.landator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landator.R;

public class FragmentTabTwo extends Fragment {
  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragmentnotificationtabtwo, container, false);
    return  view;
  }
}
