/*
 * Holds the insert statement for FILES, whose five placeholders callers bind in column order.
 */
package com.spark.file.dao.constant;

public class FileOpsDBConstants {

    public final static String SQL_INSERT_FILE =
    "INSERT INTO FILES ( NAME, DESCRIPTION, USERID, UPLOAD_DATE, DATA ) VALUES(?,?,?,?,?)";

}
