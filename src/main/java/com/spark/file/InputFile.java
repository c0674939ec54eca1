/*
 * Plain holder of one upload's name, description, owning user id and raw text, as saved to the
 * FILES table. The integration test reads these back from the NAME, DESCRIPTION, USERID and DATA
 * columns, next to an UPLOAD_DATE that this holder does not carry.
 */
package com.spark.file;

/**
 * An uploaded file as stored in FILES.
 */
public class InputFile {

	private String fileName;
	private String fileDescription;
	private int userId;
	private String data;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
