/*
 * Declares bulk insert, full delete and per-region lookup of polygon points; getLatLng returns the
 * points stored for one mrId.
 */
package com.landator.dao;

import com.landator.model.RegionDetailList;

import java.util.List;

/**
 * Rows of the MainRegionDetail table: the polygon points of each main region.
 */
public interface MainRegionDetailDao {
    void insert(List<RegionDetailList> regionDetailLists);

    void nukeTable();

    List<RegionDetailList> getLatLng(int mrId);
}
