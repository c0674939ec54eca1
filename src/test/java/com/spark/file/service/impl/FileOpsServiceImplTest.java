/*
 * Unit tests of the MT940-to-XML conversion, run on a plain instance without Spring. One test
 * captures what main prints for its built-in sample. Another converts the shared three-entry
 * statement and checks marks, amounts and details, and a third checks that a non-940 message
 * fails. The integration test reuses the statement constant.
 */
package com.spark.file.service.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class FileOpsServiceImplTest {

	/** One MT940 with three entries: the first with a reference and supplementary details, the last reversing a debit. */
	public static final String STATEMENT = "{1:F01BANKBEBBAXXX0000000000}{2:I940BANKBEBBXXXXN}{4:\r\n"
			+ ":20:STMT1\r\n"
			+ ":25:BE68539007547034\r\n"
			+ ":28C:1/1\r\n"
			+ ":60F:C240105EUR1000,00\r\n"
			+ ":61:2401050105C100,25NTRFREF1//BANKREF1\r\n"
			+ "SUPPLEMENTARY\r\n"
			+ ":86:FIRST\r\n"
			+ ":61:2401060106D20,00NCHGNONREF\r\n"
			+ ":86:SECOND\r\n"
			+ ":61:2401060106RD5,00NTRFNONREF\r\n"
			+ ":62F:C240106EUR1085,25\r\n"
			+ "-}";

	@Test
	void mainPrintsTheLastStatementOfItsSample() throws Exception {
		// System.out is swapped for a buffer and restored in finally, so a failing main cannot
		// leave later tests printing into the buffer.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 make sure everything printed is in the buffer and decodes the same
		// way when read back.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			FileOpsServiceImpl.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		String xml = printed.toString("UTF-8").replaceAll(">\\s+<", "><");

		assertTrue(xml.contains("<Document><BkToCstmrStmt><GrpHdr><MsgId>5</MsgId>"), xml);
		assertTrue(xml.contains("<Acct><Id><IBAN>0030134402396401</IBAN></Id></Acct>"), xml);
		// The amount 248712.50 keeps two decimals and GHS moves into the Ccy attribute, while the
		// date stays in its raw six-digit form.
		assertTrue(xml.contains("<Bal><Tp><CdOrPrtry><Cd>OPBD</Cd></CdOrPrtry></Tp><Amt Ccy=\"GHS\">248712.50</Amt>"
				+ "<CdtDbtInd>CRDT</CdtDbtInd><Dt><Dt>180805</Dt></Dt></Bal>"), xml);
		assertTrue(xml.contains("<Cd>CLBD</Cd>"), xml);
	}

	@Test
	void conversionMapsMarksAmountsCurrencyAndEntryDetails() throws Exception {
		String xml = new FileOpsServiceImpl().convertMT940toXML(STATEMENT).replaceAll(">\\s+<", "><");

		// 100,25 becomes 100.25 marked CRDT, the D entry becomes DBIT, and the RD reversal of a
		// debit comes out as CRDT, not DBIT.
		assertTrue(xml.contains("<Ntry><Amt Ccy=\"EUR\">100.25</Amt><CdtDbtInd>CRDT</CdtDbtInd>"), xml);
		assertTrue(xml.contains("<Ntry><Amt Ccy=\"EUR\">20.00</Amt><CdtDbtInd>DBIT</CdtDbtInd>"), xml);
		assertTrue(xml.contains("<Ntry><Amt Ccy=\"EUR\">5.00</Amt><CdtDbtInd>CRDT</CdtDbtInd>"), xml);
		// REF1 before the double slash goes to EndToEndId and BANKREF1 after it to AcctSvcrRef.
		// The N before TRF becomes the domain code, the continuation line becomes AddtlTxInf, and
		// both :86: texts land on the first entry.
		assertTrue(xml.contains("<AcctSvcrRef>BANKREF1</AcctSvcrRef><BkTxCd><Domn><Cd>N</Cd></Domn></BkTxCd>"
				+ "<NtryDtls><TxDtls><Refs><EndToEndId>REF1</EndToEndId></Refs>"
				+ "<AddtlTxInf>SUPPLEMENTARY</AddtlTxInf></TxDtls></NtryDtls>"
				+ "<AddtlNtryInf>FIRST</AddtlNtryInf><AddtlNtryInf>SECOND</AddtlNtryInf></Ntry>"), xml);
		// No comma may remain anywhere, so every decimal comma must have been converted.
		assertFalse(xml.contains(","), xml);
	}

	@Test
	void conversionOfAMessageThatIsNoMT940Throws() {
		// Same framing, but message type 103 in block 2 and none of the 940 balance or entry
		// fields.
		String mt103 = "{1:F01BANKBEBBAXXX0000000000}{2:I103BANKDEFFXXXXN}{4:\r\n"
				+ ":20:REF\r\n:23B:CRED\r\n:32A:240105EUR100,00\r\n-}";

		// Only a ClassCastException or a subclass passes; any other exception, or a normal return,
		// fails the test.
		assertThrows(ClassCastException.class, () -> new FileOpsServiceImpl().convertMT940toXML(mt103));
	}
}
