/*
 * Stand-in for the data access layer of the wider product, which no registry serves.
 */
package com.spark.iron.dal.utils;

public class DataSourceConstants {

	public static final String FCPROD = "FCPROD";
}
