/*
 * Bank transaction code node holding its domain code as Domn.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class BkTxCd {

	@XStreamAlias("Domn")
	private Domn domn;

	public void setDomn(Domn domn) {
		this.domn = domn;
	}
}
