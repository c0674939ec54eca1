/*
 * Pagination of the message: page number and last-page indicator, both kept as strings and written
 * as PgNb and LastPgInd.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class MsgPgntn {

	@XStreamAlias("PgNb")
	private String pgNb;
	@XStreamAlias("LastPgInd")
	private String lastPgInd;

	public void setPgNb(String pgNb) {
		this.pgNb = pgNb;
	}

	public void setLastPgInd(String lastPgInd) {
		this.lastPgInd = lastPgInd;
	}
}
