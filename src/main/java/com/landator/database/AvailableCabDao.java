package com.landator.database;

import androidx.lifecycle.LiveData;

import com.landator.model.AvailableVehicle;

import java.util.List;

/**
 * Reads and writes AvailableVehicle rows. getAllVehicle returns observable LiveData, while
 * getAllVehicleModel returns a one-time list.
 */
public interface AvailableCabDao {
    // Insert a List of Available Vehicle
    void insert(List<AvailableVehicle> vehicles);

    //Delete a Single Available Vehicle
    void delete(AvailableVehicle vehicle);

    //Delete All Record
    void nukeTable();

    //All the Available Vehicle Stored in List<AvailableVehicle> form
    public List<AvailableVehicle> getAllVehicleModel();

    //All the Available Vehicle Stored in Livedata form
    public LiveData<List<AvailableVehicle>> getAllVehicle();

}
