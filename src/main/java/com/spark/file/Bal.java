/*
 * Balance element of a statement, written in field order as Tp, Amt, CdtDbtInd and Dt, as the test
 * output shows. The type code, amount with currency, credit or debit mark and date each go under
 * their aliased child names.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Bal")
public class Bal {

	@XStreamAlias("Tp")
	private Tp tp;
	@XStreamAlias("Amt")
	private Amt amt;
	@XStreamAlias("CdtDbtInd")
	private String cdtDbtInd;
	@XStreamAlias("Dt")
	private Dt dt;

	public void setTp(Tp tp) {
		this.tp = tp;
	}

	public void setAmt(Amt amt) {
		this.amt = amt;
	}

	public void setCdtDbtInd(String cdtDbtInd) {
		this.cdtDbtInd = cdtDbtInd;
	}

	public void setDt(Dt dt) {
		this.dt = dt;
	}
}
