/*
 * Booking date node carrying a date-time string as its DtTm child.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class BookgDt {

	@XStreamAlias("DtTm")
	private String dtTm;

	public void setDtTm(String dtTm) {
		this.dtTm = dtTm;
	}
}
