/*
 * Supplies image pages to an infinite pager from an array of drawable resource ids and keeps a
 * PageIndicatorView in step with the pager. getItemView inflates the slide layout only when no
 * view is given to reuse. It keeps the ImageView in a tag holder and sets the image for the given
 * position.
 */
package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.demono.adapter.InfinitePagerAdapter;
import com.landator.R;
import com.rd.PageIndicatorView;

/**
 * Image slider on an InfinitePagerAdapter. Page views are reused through convertView, and the
 * page shown updates the indicator.
 */
public class Adapter_Pageview extends InfinitePagerAdapter {
    private LayoutInflater layoutInflater;
    private int[] images;
    private PageIndicatorView pageIndicatorView;
    Context context;

    static class ViewHolderItem {
        public ImageView imageView;
    }

    public Adapter_Pageview(Context context, int[] images, PageIndicatorView pageIndicatorView) {

        this.context = context;
        this.images = images;
        this.pageIndicatorView = pageIndicatorView;
        layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero pages, and getItemView then leaves the image unset.
        return images == null ? 0 : images.length;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup container) {
        ViewHolderItem viewHolderItem;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.slidingimages_one, container, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.imageView = convertView.findViewById(R.id.img_slide1);
            // The holder is stored on the view's tag, so a reused view skips findViewById.
            convertView.setTag(viewHolderItem);
        } else {
            viewHolderItem = (ViewHolderItem) convertView.getTag();
        }
        if (images != null) {
            viewHolderItem.imageView.setImageResource(images[position]);
        }


        return convertView;
    }

    /** The indicator shows the page the user is on (neighbour pages are bound too, after it). */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The modulo maps the position into 0 to count minus 1; with 3 images, position 7 selects
        // indicator 1.
        pageIndicatorView.setSelection(position % getItemCount());
    }
}
