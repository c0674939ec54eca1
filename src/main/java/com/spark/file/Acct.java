/*
 * XStream node that nests the account identifier under an Id element.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Acct {

	@XStreamAlias("Id")
	private AcctId acctId;

	public void setAcctId(AcctId acctId) {
		this.acctId = acctId;
	}
}
