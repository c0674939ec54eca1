/*
 * Declares file storage and MT940 handling; handleMT940 returns the converted statement as XML
 * text.
 */
package com.spark.file.service;

import com.spark.file.InputFile;

import java.io.IOException;

public interface FileOpsService {
	
	int saveFileToDb(InputFile inputFile);
	String handleMT940(String fileName, String fileDescription, int userId, int sponsorUserId, String fileData) throws IOException;
	
}
