/*
 * Exposes one JSON POST endpoint that copies the request body's five fields into a facade call and
 * returns the facade's string unchanged.
 */
package com.spark.file.controller;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.spark.file.FileOpsFacade;
import com.spark.file.rest.criteria.FileOpsCriteria;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/rest", produces = APPLICATION_JSON_VALUE, consumes = APPLICATION_JSON_VALUE)
public class FileOpsController {

	/**
	 * Spring injects this field, so it is only set when the controller is built by the container.
	 */
	@Autowired
	private FileOpsFacade fileOpsFacade;

	/**
	 * The class mapping makes the full path /rest/handleMT940 and requires JSON in and out.
	 */
	@PostMapping(path = "/handleMT940")
	public String handleMT940(@RequestBody FileOpsCriteria fileOpsCriteria) throws IOException {
		// The arguments are passed by position, so their order must match the facade method's
		// parameters.
		return fileOpsFacade.handleMT940(fileOpsCriteria.getFileName(),
				fileOpsCriteria.getFileDescription(), fileOpsCriteria.getUserId(), fileOpsCriteria.getSponsorUserId(),
				fileOpsCriteria.getFileData());
	}
}
