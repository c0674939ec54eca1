/*
 * Stores uploaded MT940 text, converts it to a bank-to-customer statement XML document, and
 * charges one credit per upload. handleMT940 first saves the raw text through the DAO, then calls
 * convertMT940toXML, then calls the credit facade, in that order. convertMT940toXML reads each
 * message with an RJE reader and maps its reference, account, opening and closing balances and
 * :61: entries onto the document model. It then serializes the model with XStream. The header,
 * account and balance objects are created once per conversion, so later messages overwrite values
 * set by earlier ones.
 */
package com.spark.file.service.impl;

import com.prowidesoftware.swift.io.RJEReader;
import com.prowidesoftware.swift.model.field.Field20;
import com.prowidesoftware.swift.model.field.Field25;
import com.prowidesoftware.swift.model.field.Field28C;
import com.prowidesoftware.swift.model.field.Field60F;
import com.prowidesoftware.swift.model.field.Field61;
import com.prowidesoftware.swift.model.field.Field62F;
import com.prowidesoftware.swift.model.field.Field86;
import com.prowidesoftware.swift.model.mt.AbstractMT;
import com.prowidesoftware.swift.model.mt.mt9xx.MT940;
import com.spark.credit.CreditFacade;
import com.spark.file.Acct;
import com.spark.file.AcctId;
import com.spark.file.Amt;
import com.spark.file.Bal;
import com.spark.file.BkToCstmrStmt;
import com.spark.file.BkTxCd;
import com.spark.file.BookgDt;
import com.spark.file.CdOrPrtry;
import com.spark.file.Document;
import com.spark.file.Domn;
import com.spark.file.Dt;
import com.spark.file.GrpHdr;
import com.spark.file.InputFile;
import com.spark.file.MsgPgntn;
import com.spark.file.Ntry;
import com.spark.file.NtryDtls;
import com.spark.file.Refs;
import com.spark.file.Stmt;
import com.spark.file.Tp;
import com.spark.file.TxDtls;
import com.spark.file.ValDt;
import com.spark.file.dao.FileOpsDao;
import com.spark.file.service.FileOpsService;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileOpsServiceImpl implements FileOpsService {

	@Autowired
	private CreditFacade creditFacade;

	private int result;
	private int result2;

	private TransformerHandler th;
	private StreamResult out;

	public FileOpsServiceImpl() {
		super();
	}

	@Autowired
	private FileOpsDao fileOpsDao;

	@Override
	public int saveFileToDb(InputFile inputFile) {
		return fileOpsDao.saveFileToDb(inputFile);
	}

	/**
	 * The upload date is not set here because the DAO stamps it. A conversion exception is printed
	 * and swallowed, leaving xmlOutput null, yet the credit is still used, so such a call costs
	 * one credit and returns null. sponsorUserId reaches only the credit call.
	 */
	@Override
	public String handleMT940(String fileName, String fileDescription, int userId, int sponsorUserId, String fileData) throws IOException {
		InputFile inputFile = new InputFile();
		inputFile.setFileName(fileName);
		inputFile.setFileDescription(fileDescription);
		inputFile.setUserId(userId);
		inputFile.setData(fileData);
		result = fileOpsDao.saveFileToDb(inputFile);
		String xmlOutput = null;
		try {
			xmlOutput = convertMT940toXML(fileData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		result2 = creditFacade.useCredit(userId, sponsorUserId, 1);
		return xmlOutput;
	}
	
	/**
	 * Returns the XML reflecting the last message read. When the input holds no messages, the loop
	 * body never runs and the unfilled header and statement are serialized as they are.
	 */
	public String convertMT940toXML(String inputFileData) throws IOException {
		Field20 f20 = null;
		Field25 f25 = null;
		String msgID = null;
		String account = null;
		Field28C f28 = null;
		String seqno = null;
		Field60F f60 = null;
		String currency = null;
		String date = null;
		String opbalance = null;
		String crdb = null;
		Field62F f62 = null;
		String currencyC = null;
		String dateC = null;
		String clbalance = null;
		String crdbC = null;
		ArrayList<Bal> balList = null;
		ArrayList<Ntry> ntryList = null;
		List<String> addtlNtryInfList = null;

		GrpHdr grpHdr = new GrpHdr();
		MsgPgntn msgPgntn = new MsgPgntn();
		Acct acct = new Acct();
		AcctId acctId = new AcctId();
		Bal bal = new Bal();
		Tp tp = new Tp();
		CdOrPrtry cdOrPrtry = new CdOrPrtry();
		Dt dt = new Dt();
		Bal balC = new Bal();
		Tp tpC = new Tp();
		CdOrPrtry cdOrPrtryC = new CdOrPrtry();
		Dt dtC = new Dt();
		Amt amt = null;
		Amt amtC = null;
		Stmt stmt = new Stmt();

		// Five Z letters give an offset with a colon, or a plain Z at zero offset, e.g.
		// 2018-08-01T10:15:30+01:00. One creation time is shared by every message in the input.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
		String dateStr = ZonedDateTime.now().format(formatter);

		AbstractMT msg = null;
		RJEReader reader = new RJEReader(inputFileData);
		
		while (reader.hasNext()) {
			msg = reader.nextMT();
			// service id 21 wraps the original message as unparsed text
			if ("21".equals(msg.getServiceId()) && msg.getSwiftMessage().getUnparsedTextsSize() > 0) {
				msg = msg.getSwiftMessage().getUnparsedTexts().getTextAsMessage(0).toMT();
			}
			// A message that is still not an MT940 after unwrapping makes this cast throw
			// ClassCastException, which handleMT940 prints and swallows.
			MT940 mt = (MT940) msg;
			f20 = mt.getField20();
			msgID = f20.getReference();
			grpHdr.setMsgId(msgID);
			grpHdr.setCreDtTm(dateStr);
			// Pagination is fixed to a single last page whatever the input holds.
			msgPgntn.setPgNb("1");
			msgPgntn.setLastPgInd("true");
			grpHdr.setMsgPgntn(msgPgntn);
			f25 = mt.getField25();
			account = f25.getAccount();
			// The :25: account is stored in the IBAN element exactly as read, with no format
			// check.
			acctId.setIban(account);
			acct.setAcctId(acctId);

			f60 = mt.getField60F();
			currency = f60.getCurrency();
			date = f60.getDate();
			opbalance = f60.getAmount();
			// MT amounts use a comma as the decimal separator, so 1234,50 becomes 1234.50 in the
			// XML amount.
			opbalance = opbalance.replace(",", ".");
			// Only a C mark maps to CRDT; every other mark, including D, becomes DBIT.
			crdb = "C".equals(f60.getDCMark()) ? "CRDT" : "DBIT";

			cdOrPrtry.setCd("OPBD");
			tp.setCdOrPrtry(cdOrPrtry);
			amt = new Amt(opbalance, currency);
			bal.setTp(tp);
			bal.setAmt(amt);
			bal.setCdtDbtInd(crdb);
			dt.setDt(date);
			bal.setDt(dt);

			f62 = mt.getField62F();
			currencyC = f62.getCurrency();
			dateC = f62.getDate();
			clbalance = f62.getAmount();
			clbalance = clbalance.replace(",", ".");
			crdbC = "C".equals(f62.getDCMark()) ? "CRDT" : "DBIT";

			cdOrPrtryC.setCd("CLBD");
			tpC.setCdOrPrtry(cdOrPrtryC);
			amtC = new Amt(clbalance, currencyC);
			balC.setTp(tpC);
			balC.setAmt(amtC);
			balC.setCdtDbtInd(crdbC);
			dtC.setDt(dateC);
		    balC.setDt(dtC);   
			
			// Opening balance comes first, then closing. The list is new per message, but its two
			// elements are the same objects reused across messages.
			balList = new ArrayList<Bal>();
			balList.add(bal);
			balList.add(balC);

			List<Field61> f61list = mt.getField61();
			ntryList = new ArrayList<Ntry>();
			for (Field61 f61 : f61list) {
				Ntry ntry = new Ntry();
				BookgDt bookgDt = new BookgDt();
				bookgDt.setDtTm(f61.getEntryDate());
				ntry.setBookgDt(bookgDt);
				ValDt valDt = new ValDt();
				valDt.setDt(f61.getValueDate());
				ntry.setValDt(valDt);

				// Entry amounts get the same comma-to-dot conversion. With no funds code, the
				// currency falls back to the one from the opening balance.
				amt = new Amt(f61.getAmount().replace(",", "."), f61.getFundsCode() == null ? currency : f61.getFundsCode());
				ntry.setAmt(amt);
				// C and RD count as credits and any other mark is a debit, e.g. a D mark with
				// amount 48,00 gives DBIT with 48.00.
				ntry.setCdtDbtInd("C".equals(f61.getDCMark()) || "RD".equals(f61.getDCMark()) ? "CRDT" : "DBIT");

				BkTxCd bkTxCd = new BkTxCd();
				Domn domn = new Domn();
				domn.setCd(f61.getTransactionType());
				bkTxCd.setDomn(domn);
				ntry.setBkTxCd(bkTxCd);

				ntry.setAcctSvcrRef(f61.getReferenceOfTheAccountServicingInstitution());

				NtryDtls ntryDtls = new NtryDtls();

				TxDtls txDtls = new TxDtls();
				Refs refs = new Refs();
				refs.setEndToEndId(f61.getReferenceForTheAccountOwner());
				txDtls.setRefs(refs);

				txDtls.setAddtlTxInf(f61.getSupplementaryDetails());

				ntryDtls.setTxDtls(txDtls);
				ntry.setNtryDtls(ntryDtls);

				// Every entry receives the values of all :86: fields of the whole message, in
				// message order, so two entries of one message carry identical lists.
				List<Field86> f86List = mt.getField86();
				addtlNtryInfList = new ArrayList<String>();
				
				for (Field86 f86 : f86List) {
					addtlNtryInfList.add(f86.getValue());
				}
				ntry.setAddtlNtryInfList(addtlNtryInfList);
				
				ntryList.add(ntry);
			}

			
			// Reassigned on each pass, so after the loop the statement points at the last
			// message's balances and entries.
			stmt.setAcct(acct);
			stmt.setBalList(balList);
			stmt.setNtryList(ntryList);
			
		}
		
		
		System.out.println("*********");

        // Built once after all messages, wrapping the header and statement left by the final
        // iteration.
        Document doc = new Document();
        BkToCstmrStmt bkToCstmrStmt = new BkToCstmrStmt();
        bkToCstmrStmt.setGrpHdr(grpHdr);
        bkToCstmrStmt.setStmt(stmt);
        doc.setBkToCstmrStmt(bkToCstmrStmt);

		// The XStream annotations of these classes are registered before serialization so they
		// shape the XML output.
		XStream xstream = new XStream();
	    xstream.processAnnotations(Document.class);
	    xstream.processAnnotations(Bal.class);
	    xstream.processAnnotations(Ntry.class);
 
		return xstream.toXML(doc);
	}

	/**
	 * Converts a sample multi-message string directly. The instance is created with new, so the
	 * injected DAO and credit facade stay null, which convertMT940toXML does not need.
	 */
	public static void main(String[] args) throws IOException {
		String str = "{1:F01ECOCGHACAAAA2869287498}{2:I940ECOCGHACXXXXN2020}{4:\r\n" + ":20:1\r\n" + ":25:0030134402396401\r\n"
				+ ":28C:213/00001\r\n" + ":60F:C180801GHS248760,50\r\n" 
				+ ":61:1808010801D48,00NCHGACCOUNT SERVICE\r\n" 
				+ ":86:003CASCGHSL00001\r\n" 
				+ "ACCOUNT SERVICE CHARGE\r\n" 
				+ ":86:003CASCGHSL00001\r\n" 
				+ ":62F:C180801GHS248712,50\r\n"
				+ ":64:C180801GHS248712,50\r\n" 
				+ "-" 
				+ "}$\r\n" 
				+ "{1:F01ECOCGHACAAAA2869287498}{2:I940ECOCGHACXXXXN2020}{4:\r\n" + ":20:2\r\n" + ":25:0030134402396401\r\n"
				+ ":28C:214/00001\r\n" 
				+ ":60F:C180802GHS248712,50\r\n" 
				+ ":62F:C180802GHS248712,50\r\n" 
				+ ":64:C180802GHS248712,50\r\n" 
				+ "-" 
				+ "}$" 
				+ "{1:F01ECOCGHACAAAA2869287498}{2:I940ECOCGHACXXXXN2020}{4:\r\n"
				+ ":20:3\r\n" 
				+ ":25:0030134402396401\r\n" 
				+ ":28C:215/00001\r\n" 
				+ ":60F:C180803GHS248712,50\r\n" 
				+ ":62F:C180803GHS248712,50\r\n" 
				+ ":64:C180803GHS248712,50\r\n" 
				+ "-" 
				+ "}$" 
				+ "{1:F01ECOCGHACAAAA2869287498}{2:I940ECOCGHACXXXXN2020}{4:\r\n"
				+ ":20:4\r\n" 
				+ ":25:0030134402396401\r\n" 
				+ ":28C:216/00001\r\n" 
				+ ":60F:C180804GHS248712,50\r\n" 
				+ ":62F:C180804GHS248712,50\r\n" 
				+ ":64:C180804GHS248712,50\r\n" 
				+ "-" 
				+ "}$" 
				+ "{1:F01ECOCGHACAAAA2869287498}{2:I940ECOCGHACXXXXN2020}{4:\r\n"
				+ ":20:5\r\n" 
				+ ":25:0030134402396401\r\n" 
				+ ":28C:217/00001\r\n" 
				+ ":60F:C180805GHS248712,50\r\n"
				+ ":62F:C180805GHS248712,50\r\n" 
				+ ":64:C180805GHS248712,50\r\n" 
				+ "-" 
				+ "}";
		
		FileOpsServiceImpl fileOpsServiceImpl = new FileOpsServiceImpl();
		System.out.println(fileOpsServiceImpl.convertMT940toXML(str));
		
	}

}
