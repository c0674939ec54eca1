/*
 * One account statement: the account, then each balance and each entry. Because both lists are
 * implicit, they appear as repeated Bal and Ntry elements directly under Stmt, with no list
 * wrapper.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class Stmt {

	@XStreamAlias("Acct")
	private Acct acct;
	@XStreamImplicit(itemFieldName = "Bal")
	private List<Bal> balList;
	@XStreamImplicit(itemFieldName = "Ntry")
	private List<Ntry> ntryList;

	public void setAcct(Acct acct) {
		this.acct = acct;
	}

	public void setBalList(List<Bal> balList) {
		this.balList = balList;
	}

	public void setNtryList(List<Ntry> ntryList) {
		this.ntryList = ntryList;
	}
}
