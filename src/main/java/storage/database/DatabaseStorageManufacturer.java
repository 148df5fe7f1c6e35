/*
 * Lists every manufacturer through the JDBC connection from DatabaseConnection, one Manufacturer
 * per row built from the id and name columns. The connection is not closed here, because it is the
 * shared one.
 */
package storage.database;

import domain.Manufacturer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import storage.AbstractStorageManufacturer;
import storage.database.connection.DatabaseConnection;

/**
 * JDBC manufacturer storage. A SQLException is printed and the rows read so far are returned.
 */
public class DatabaseStorageManufacturer extends AbstractStorageManufacturer {

	@Override
	public List<Manufacturer> getAll() {
		// Created before the try, so the method returns a list, empty at worst, even when the
		// connection cannot be opened.
		List<Manufacturer> manufacturers = new ArrayList<>();

		try {
			Connection connection = DatabaseConnection.getInstance().getConnection();

			// Ordering by id keeps positions stable, so the tests can pick the second manufacturer
			// by index.
			String query = "select id, name from manufacturer order by id";
			System.out.println(query);

			Statement statement = connection.createStatement();

			ResultSet resultSet = statement.executeQuery(query);
			while (resultSet.next()) {
				manufacturers.add(new Manufacturer(resultSet.getLong("id"), resultSet.getString("name")));
			}

			resultSet.close();
			statement.close();

		} catch (SQLException ex) {
			System.out.println(ex.getMessage());
		}

		return manufacturers;
	}

}
