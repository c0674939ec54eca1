/*
 * Declares the persistence operation that stores an uploaded input file record.
 */
package com.spark.file.dao;

import com.spark.file.InputFile;

public interface FileOpsDao {
  int saveFileToDb(InputFile inputFile);
}
