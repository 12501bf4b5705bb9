// Stand-in for PageIndicatorView (library not served here), written from the app's calls: inflated
// from a layout and told the selected page with setSelection(int) (Adapter_Pageview). The app never
// sets a page count, so it shows the selected page's number.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PageIndicatorView extends TextView {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelection(int position) {
        // The library draws indicator dots here instead of text.
        setText(String.valueOf(position + 1));
    }
}
