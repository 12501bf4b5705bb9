/*
 * Package-private holder for a single ImageView reference, with no methods.
 */
package com.landator.adapter;

import android.widget.ImageView;

class ViewHolderItem
{
    ImageView imageView;
}
