/*
 * Declares batch insert and a full clear for RegionTariffCabCatRel rows.
 */
package com.landator.dao;

import com.landator.model.RegionTariffCabCatRel;

import java.util.List;

/**
 * Rows of the RegionTariffCabCatRel table.
 */
public interface RegionTariffCabCatRelDao {
    void insert(List<RegionTariffCabCatRel> regionTariffCabCatRels);

    void nukeTable();
}
