/*
 * Declares batch insert, a full clear and a read filtered by mrId for MasterSubRegion rows.
 */
package com.landator.dao;

import com.landator.model.SubRegionList;

import java.util.List;

/**
 * Rows of the MasterSubRegion table.
 */
public interface MasterSubRegionDao {
    void insert(List<SubRegionList> subRegionLists);

    void nukeTable();

    List<SubRegionList> getAllData(int mrId);
}
