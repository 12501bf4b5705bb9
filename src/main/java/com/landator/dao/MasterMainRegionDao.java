/*
 * Declares bulk insert, full delete and read-all of the main region rows, implemented by
 * MasterMainRegionDao_Impl.
 */
package com.landator.dao;

import com.landator.model.MainRegionList;

import java.util.List;

/**
 * Rows of the MainRegionMaster table.
 */
public interface MasterMainRegionDao {
    void insert(List<MainRegionList> mainRegionLists);

    void nukeTable();

    List<MainRegionList> getAll();
}
