/*
 * Exposes MT940 handling by passing every argument unchanged to the injected file service and
 * returning its XML string, which is null when conversion fails.
 */
package com.spark.file.facade.impl;

import com.spark.file.FileOpsFacade;
import com.spark.file.service.FileOpsService;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileOpsFacadeImpl implements FileOpsFacade {

	@Autowired
	FileOpsService fileOpsService;
	
	@Override
	public String handleMT940(String fileName, String fileDescription, int userId, int sponsorUserId, String fileData) throws IOException {
		return fileOpsService.handleMT940(fileName, fileDescription, userId, sponsorUserId, fileData);
	}

}
