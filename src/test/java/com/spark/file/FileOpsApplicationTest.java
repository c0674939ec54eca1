/*
 * Integration tests that boot the whole application, post JSON uploads to /rest/handleMT940
 * through MockMvc, and check the XML answer, the stored FILES row and the credit charge. The
 * credit service is a spy, so its real bookkeeping still runs while its calls can be verified.
 * Rows are read back with plain JDBC from the URL in the FCPROD system property, so that property
 * must point at the database the application writes to.
 */
package com.spark.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spark.credit.CreditFacade;
import com.spark.file.service.FileOpsService;
import com.spark.file.service.impl.FileOpsServiceImplTest;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.bean.override.mockito.MockitoSpyBean;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class FileOpsApplicationTest {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private FileOpsService fileOpsService;

	@MockitoSpyBean
	private CreditFacade creditFacade;

	@Test
	void handleMT940AnswersTheStatementXmlAndChargesOneCredit() throws Exception {
		// Whitespace between tags is stripped so the assertions can match compact fragments,
		// whatever the indentation.
		String xml = handleMT940("statement.txt", 11, 12, FileOpsServiceImplTest.STATEMENT).replaceAll(">\\s+<", "><");

		// Counts entries by splitting on the opening tag: three occurrences give four pieces, and
		// minus one that is 3.
		assertEquals(3, xml.split("<Ntry>").length - 1, xml);
		// The closing balance 1085,25 must come out with a dot as the decimal mark and EUR as the
		// Ccy attribute.
		assertTrue(xml.contains("<MsgId>STMT1</MsgId>") && xml.contains("<IBAN>BE68539007547034</IBAN>")
				&& xml.contains("<Cd>OPBD</Cd>") && xml.contains("<Amt Ccy=\"EUR\">1085.25</Amt>"), xml);
		// Expects exactly one call charging one credit to user 11, with sponsor 12 passed along.
		verify(creditFacade).useCredit(11, 12, 1);
	}

	@Test
	void handleMT940OfNoMT940AnswersEmptyYetStoresTheUploadAndChargesOneCredit() throws Exception {
		// Input that is no MT940 still gets status 200, with an empty body, yet the upload is
		// stored and charged.
		assertEquals("", handleMT940("no-statement.txt", 21, 22, "no statement"));
		try (ResultSet row = selectFile("no-statement.txt")) {
			assertTrue(row.next());
			assertEquals("no statement", row.getString("DATA"));
		}
		verify(creditFacade).useCredit(21, 22, 1);
	}

	@Test
	void saveFileToDbStoresOneRow() throws Exception {
		InputFile inputFile = new InputFile();
		inputFile.setFileName("saved.txt");
		inputFile.setFileDescription("saved file");
		inputFile.setUserId(31);
		inputFile.setData(":20:1");

		// Saving one file must report 1 as the count of rows written.
		assertEquals(1, fileOpsService.saveFileToDb(inputFile));
		try (ResultSet row = selectFile("saved.txt")) {
			assertTrue(row.next());
			assertEquals("saved file", row.getString("DESCRIPTION"));
			assertEquals(31, row.getInt("USERID"));
			// The upload date comes from the save itself, since InputFile carries no date.
			assertNotNull(row.getTimestamp("UPLOAD_DATE"));
			assertEquals(":20:1", row.getString("DATA"));
			// A second row with this name would mean the file was stored twice.
			assertFalse(row.next());
		}
	}

	/**
	 * Builds JSON with the keys FileOpsCriteria exposes, fails unless the answer is 200, and
	 * returns the raw body text.
	 */
	private String handleMT940(String fileName, int userId, int sponsorUserId, String fileData) throws Exception {
		String body = new ObjectMapper().writeValueAsString(Map.of("fileName", fileName, "fileDescription", "upload",
				"userId", userId, "sponsorUserId", sponsorUserId, "fileData", fileData));
		return mockMvc.perform(post("/rest/handleMT940").contentType(MediaType.APPLICATION_JSON).content(body))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
	}

	private ResultSet selectFile(String name) throws Exception {
		// Needs the FCPROD system property to hold the JDBC URL of the database the application
		// writes to.
		Connection connection = DriverManager.getConnection(System.getProperty("FCPROD"));
		PreparedStatement statement = connection.prepareStatement("SELECT * FROM FILES WHERE NAME = ?");
		statement.setString(1, name);
		// The caller must advance the cursor with next() before reading any column.
		return statement.executeQuery();
	}
}
