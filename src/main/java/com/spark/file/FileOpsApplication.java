/*
 * Spring Boot entry point that scans all of com.spark, so beans outside this package, such as the
 * credit service, are found.
 */
package com.spark.file;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.spark")
public class FileOpsApplication {

	public static void main(String[] args) {
		SpringApplication.run(FileOpsApplication.class, args);
	}
}
