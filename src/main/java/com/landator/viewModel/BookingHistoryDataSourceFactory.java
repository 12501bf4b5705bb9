/*
 * Builds a new BookingHistoryDataSource each time the Paging library asks for one and publishes it
 * through LiveData. This lets a view model reach the current source, for example to invalidate it
 * and force a reload.
 */
package com.landator.viewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.landator.model.RidesHistory;

public class BookingHistoryDataSourceFactory extends DataSource.Factory{

    private MutableLiveData<PageKeyedDataSource<Integer, RidesHistory>> itemLiveDataSource = new MutableLiveData<>();
    Context context;
    public BookingHistoryDataSourceFactory(Context context){
        this.context = context;

    }

    @NonNull
    @Override
    public DataSource create() {
        BookingHistoryDataSource bookingHistoryDataSource = new BookingHistoryDataSource(context);
        // postValue delivers the source asynchronously on the main thread, so right after create
        // the LiveData may still hold the previous source, or null.
        itemLiveDataSource.postValue(bookingHistoryDataSource);
        return bookingHistoryDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer,RidesHistory>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
