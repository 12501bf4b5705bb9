/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.landator.model;

public class WalletHistoryModelList {

}
