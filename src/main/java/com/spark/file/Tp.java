/*
 * Balance type node, nesting its code under a CdOrPrtry element.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Tp {

	@XStreamAlias("CdOrPrtry")
	private CdOrPrtry cdOrPrtry;

	public void setCdOrPrtry(CdOrPrtry cdOrPrtry) {
		this.cdOrPrtry = cdOrPrtry;
	}
}
