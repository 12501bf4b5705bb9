/*
 * Declares batch insert, a full clear and a read filtered by srId for SubRegionDetail rows.
 */
package com.landator.dao;

import com.landator.model.SubRegionDetailList;

import java.util.List;

/**
 * Rows of the SubRegionDetail table: the polygon points of each sub-region.
 */
public interface SubRegionDetailListDao {
    void insert(List<SubRegionDetailList> subRegionDetailLists);

    void nukeTable();

    List<SubRegionDetailList> getAllData(int srId);
}
