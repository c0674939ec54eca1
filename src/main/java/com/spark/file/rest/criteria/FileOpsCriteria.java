/*
 * Request body holder with getters only. The integration test sends a JSON object whose keys match
 * these field names: fileName, fileDescription, userId, sponsorUserId and fileData.
 */
package com.spark.file.rest.criteria;

/**
 * JSON body of POST /rest/handleMT940.
 */
public class FileOpsCriteria {

	private String fileName;
	private String fileDescription;
	private int userId;
	private int sponsorUserId;
	private String fileData;

	public String getFileName() {
		return fileName;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public int getUserId() {
		return userId;
	}

	public int getSponsorUserId() {
		return sponsorUserId;
	}

	public String getFileData() {
		return fileData;
	}
}
