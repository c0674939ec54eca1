/*
 * Stores an input file as a new FILES row through the SQL caller builder and returns the builder's
 * execution result. The row holds the file's name, description, user id and data, plus a timestamp
 * taken at the moment of the call.
 */
package com.spark.file.dao.impl;

import com.spark.file.InputFile;
import com.spark.file.dao.FileOpsDao;
import com.spark.file.dao.constant.FileOpsDBConstants;
import com.spark.iron.dal.SQLCaller;
import com.spark.iron.dal.utils.DataSourceConstants;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class FileOpsDaoImpl implements FileOpsDao {

  public FileOpsDaoImpl() {
    super();
  }

  private int result;

  @Override
  public int saveFileToDb(InputFile inputFile) {
    Date uploadDate = new Date();

    SQLCaller.SQLExecuteBuilder<InputFile> builder = new SQLCaller.SQLExecuteBuilder<InputFile>();
    builder.jndiName(DataSourceConstants.FCPROD);
    builder.sqlText(FileOpsDBConstants.SQL_INSERT_FILE);
    // Parameters are added in the same order as the statement's placeholders, so reordering these
    // calls would put values into the wrong columns.
    builder.addParameter(inputFile.getFileName());
    builder.addParameter(inputFile.getFileDescription());
    builder.addParameter(inputFile.getUserId());
    builder.addParameter(uploadDate);
    builder.addParameter(inputFile.getData());
    result = builder.execute();

    return result;
  }

}
