/*
 * Value date node of an entry, nesting a date string as Dt.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class ValDt {

	@XStreamAlias("Dt")
	private String dt;

	public void setDt(String dt) {
		this.dt = dt;
	}
}
