/*
 * Connects the data source factory to a LivePagedListBuilder so the UI can observe ride history as
 * a PagedList, using the application context for requests. refresh invalidates the current source;
 * Paging then calls the factory for a fresh one and reloads from page 1.
 */
package com.landator.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.landator.model.RidesHistory;

public class BookingHistoryViewModel extends AndroidViewModel {

    public LiveData<PageKeyedDataSource<Integer,RidesHistory>> liveDataSource;
    public LiveData itemPagedList;
    BookingHistoryDataSourceFactory factory;
     public BookingHistoryViewModel(@NonNull Application application) {
        super(application);
        factory = new BookingHistoryDataSourceFactory(getApplication());
        liveDataSource = factory.getItemLiveDataSource();

        // Pages hold 10 items, and the next page is fetched once the user is within 5 items of the
        // loaded end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(10)
                .setPrefetchDistance(5)
                .build();


         itemPagedList = new LivePagedListBuilder(factory,config).build();
    }

    public void refresh(){
        // Needs a source to have been published already; before that, getValue returns null.
        PageKeyedDataSource bookingHistoryDataSource = factory.getItemLiveDataSource().getValue();
        bookingHistoryDataSource.invalidate();

    }
}
