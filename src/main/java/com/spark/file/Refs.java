/*
 * References node carrying the end-to-end id, for example REF1 in the test.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Refs {

	@XStreamAlias("EndToEndId")
	private String endToEndId;

	public void setEndToEndId(String endToEndId) {
		this.endToEndId = endToEndId;
	}
}
