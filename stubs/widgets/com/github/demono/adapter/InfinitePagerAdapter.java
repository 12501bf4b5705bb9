// Stand-in for InfinitePagerAdapter (library not served here), written from the app's use:
// Adapter_Pageview overrides getItemCount() and getItemView(position, convertView, container).
package com.github.demono.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;

/**
 * A looping pager: it reports a practically endless page count and maps each page to item
 * position % getItemCount(). Views of destroyed pages are handed back as convertView.
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {
    private final ArrayDeque<View> recycled = new ArrayDeque<>();

    public abstract int getItemCount();

    public abstract View getItemView(int position, View convertView, ViewGroup container);

    @Override
    public int getCount() {
        return getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(position % getItemCount(), recycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycled.push((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
