/*
 * Callbacks that report cab availability status, cab counts, durations and category ids to a
 * single implementer.
 */
package com.landator.listener;

public interface CabAvailablity {
    void cabStatus(String isCabAvailable);

    void cabNoCab(int NoOfCabs);

    void cabAvailable(int availableCabs);

    void cabDuration(int duration);

    void cabDurationTiming(int cab_cat_id);

    void cabAvailableId(int cab_cat_id);
}
