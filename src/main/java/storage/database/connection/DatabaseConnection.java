package storage.database.connection;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The single JDBC connection that every storage shares, opened from database.properties on the
 * classpath. Auto-commit is off: the storages commit or roll back themselves.
 */
public class DatabaseConnection {
	private static DatabaseConnection instance;
	private final Connection connection;

	private DatabaseConnection() throws SQLException {
		Properties properties = new Properties();
		// A missing database.properties gives a null stream. load then throws
		// NullPointerException, which is not wrapped.
		try (InputStream input = DatabaseConnection.class.getResourceAsStream("/database.properties")) {
			properties.load(input);
		} catch (IOException ex) {
			// Wrapping the IOException lets getInstance declare only SQLException.
			throw new SQLException(ex);
		}
		connection = DriverManager.getConnection(properties.getProperty("url"), properties.getProperty("user"),
				properties.getProperty("password"));
		connection.setAutoCommit(false);
	}

	public static DatabaseConnection getInstance() throws SQLException {
		// If construction throws, instance stays null, and the next call tries again.
		if (instance == null) {
			instance = new DatabaseConnection();
		}
		return instance;
	}

	public Connection getConnection() {
		return connection;
	}
}
