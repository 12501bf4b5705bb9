/*
 * Declares a single read of all favourite places.
 */
package com.landator.database;

import java.util.List;

/**
 * Reads the favourite places of the fav table.
 */
public interface FavroiteDao {
    List<FavModel> getAllFavList();
}
