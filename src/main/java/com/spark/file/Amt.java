package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * Written as the amount with the currency as its Ccy attribute.
 */
@XStreamConverter(value = ToAttributedValueConverter.class, strings = { "amount" })
public class Amt {

	// Becomes the element text, because the converter's strings entry names "amount"; renaming
	// this field breaks that mapping.
	private String amount;
	@XStreamAlias("Ccy")
	private String currency;

	public Amt(String amount, String currency) {
		this.amount = amount;
		this.currency = currency;
	}
}
