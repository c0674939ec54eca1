/*
 * Statement body under the Document root: a group header, then one statement element, in that
 * order.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class BkToCstmrStmt {

	@XStreamAlias("GrpHdr")
	private GrpHdr grpHdr;
	@XStreamAlias("Stmt")
	private Stmt stmt;

	public void setGrpHdr(GrpHdr grpHdr) {
		this.grpHdr = grpHdr;
	}

	public void setStmt(Stmt stmt) {
		this.stmt = stmt;
	}
}
