/*
 * Domain of a transaction code, written as one Cd string element.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Domn {

	@XStreamAlias("Cd")
	private String cd;

	public void setCd(String cd) {
		this.cd = cd;
	}
}
