/*
 * Declares an empty class with no fields, constructors or methods, so its instances carry no data.
 */
package com.landator.model;

@SuppressWarnings("ALL")
public class CabRideDetail {

}
