/*
 * XStream node writing the account number as an IBAN child element.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class AcctId {

	@XStreamAlias("IBAN")
	private String iban;

	public void setIban(String iban) {
		this.iban = iban;
	}
}
