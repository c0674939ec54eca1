/*
 * Stand-in for the data access layer of the wider product, which no registry serves: a small
 * working replacement that runs one SQL statement over plain JDBC. The JDBC URL is read from the
 * system property, or else the environment variable, named like the JNDI name.
 */
package com.spark.iron.dal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SQLCaller {

	public static class SQLExecuteBuilder<T> {

		private String jndiName;
		private String sqlText;
		private final List<Object> parameters = new ArrayList<Object>();

		public SQLExecuteBuilder<T> jndiName(String jndiName) {
			this.jndiName = jndiName;
			return this;
		}

		public SQLExecuteBuilder<T> sqlText(String sqlText) {
			this.sqlText = sqlText;
			return this;
		}

		public SQLExecuteBuilder<T> addParameter(Object parameter) {
			parameters.add(parameter);
			return this;
		}

		/**
		 * Runs the statement with the parameters in the order they were added and returns the
		 * update count.
		 */
		public int execute() {
			String url = System.getProperty(jndiName, System.getenv(jndiName));
			try (Connection connection = DriverManager.getConnection(url);
					PreparedStatement statement = connection.prepareStatement(sqlText)) {
				for (int i = 0; i < parameters.size(); i++) {
					Object parameter = parameters.get(i);
					// The PostgreSQL driver cannot infer java.util.Date.
					statement.setObject(i + 1, parameter instanceof Date date ? new Timestamp(date.getTime()) : parameter);
				}
				return statement.executeUpdate();
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
