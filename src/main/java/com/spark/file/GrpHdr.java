/*
 * Group header of the statement: message id, creation date-time and pagination, written as MsgId,
 * CreDtTm and MsgPgntn in that order. Both texts are kept as strings, unconverted.
 */
package com.spark.file;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class GrpHdr {

	@XStreamAlias("MsgId")
	private String msgId;
	@XStreamAlias("CreDtTm")
	private String creDtTm;
	@XStreamAlias("MsgPgntn")
	private MsgPgntn msgPgntn;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setCreDtTm(String creDtTm) {
		this.creDtTm = creDtTm;
	}

	public void setMsgPgntn(MsgPgntn msgPgntn) {
		this.msgPgntn = msgPgntn;
	}
}
