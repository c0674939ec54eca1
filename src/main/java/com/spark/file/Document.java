/*
 * Root XML element Document, whose single child is the statement body aliased BkToCstmrStmt.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Document")
public class Document {

	@XStreamAlias("BkToCstmrStmt")
	private BkToCstmrStmt bkToCstmrStmt;

	public void setBkToCstmrStmt(BkToCstmrStmt bkToCstmrStmt) {
		this.bkToCstmrStmt = bkToCstmrStmt;
	}
}
