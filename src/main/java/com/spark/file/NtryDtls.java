/*
 * Entry details node holding one transaction details element, TxDtls.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class NtryDtls {

	@XStreamAlias("TxDtls")
	private TxDtls txDtls;

	public void setTxDtls(TxDtls txDtls) {
		this.txDtls = txDtls;
	}
}
