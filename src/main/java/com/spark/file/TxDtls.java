/*
 * Transaction details: references, then additional transaction text, written as Refs and
 * AddtlTxInf. The test fills the text from a supplementary line.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class TxDtls {

	@XStreamAlias("Refs")
	private Refs refs;
	@XStreamAlias("AddtlTxInf")
	private String addtlTxInf;

	public void setRefs(Refs refs) {
		this.refs = refs;
	}

	public void setAddtlTxInf(String addtlTxInf) {
		this.addtlTxInf = addtlTxInf;
	}
}
