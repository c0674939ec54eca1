/*
 * One statement entry, written in field order: amount, credit or debit mark, booking and value
 * dates, servicer reference, transaction code, details, then each additional info line. The tests
 * expect a reversal of a debit to come out marked CRDT.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Ntry")
public class Ntry {

	@XStreamAlias("Amt")
	private Amt amt;
	@XStreamAlias("CdtDbtInd")
	private String cdtDbtInd;
	@XStreamAlias("BookgDt")
	private BookgDt bookgDt;
	@XStreamAlias("ValDt")
	private ValDt valDt;
	@XStreamAlias("AcctSvcrRef")
	private String acctSvcrRef;
	@XStreamAlias("BkTxCd")
	private BkTxCd bkTxCd;
	@XStreamAlias("NtryDtls")
	private NtryDtls ntryDtls;
	/**
	 * Implicit list: each string becomes its own AddtlNtryInf element directly inside Ntry, with
	 * no wrapping list element. The conversion test expects two such lines, FIRST and SECOND, on
	 * the first entry.
	 */
	@XStreamImplicit(itemFieldName = "AddtlNtryInf")
	private List<String> addtlNtryInfList;

	public void setAmt(Amt amt) {
		this.amt = amt;
	}

	public void setCdtDbtInd(String cdtDbtInd) {
		this.cdtDbtInd = cdtDbtInd;
	}

	public void setBookgDt(BookgDt bookgDt) {
		this.bookgDt = bookgDt;
	}

	public void setValDt(ValDt valDt) {
		this.valDt = valDt;
	}

	public void setAcctSvcrRef(String acctSvcrRef) {
		this.acctSvcrRef = acctSvcrRef;
	}

	public void setBkTxCd(BkTxCd bkTxCd) {
		this.bkTxCd = bkTxCd;
	}

	public void setNtryDtls(NtryDtls ntryDtls) {
		this.ntryDtls = ntryDtls;
	}

	public void setAddtlNtryInfList(List<String> addtlNtryInfList) {
		this.addtlNtryInfList = addtlNtryInfList;
	}
}
