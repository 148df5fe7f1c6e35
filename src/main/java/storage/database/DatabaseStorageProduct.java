/*
 * Reads and writes product rows through JDBC on the connection supplied by DatabaseConnection.
 * Reads join product with manufacturer and user, build a Manufacturer straight from the joined
 * columns, and load the saving user with a second lookup through DatabaseStorageUser for each row.
 * Writes share setFields for parameters 1 to 6, then commit on success or roll back on any
 * exception before rethrowing it, so a failed write leaves no partial change in that transaction.
 */
package storage.database;

import domain.Manufacturer;
import domain.MeasurementUnit;
import domain.Product;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import storage.AbstractStorageProduct;
import storage.database.connection.DatabaseConnection;

public class DatabaseStorageProduct extends AbstractStorageProduct {
	/**
	 * Used only during reads, to turn each row's userId into a full User.
	 */
	private final DatabaseStorageUser databaseStorageUser = new DatabaseStorageUser();

	@Override
	public Product findById(Long entityId) throws Exception {
		try {
			Product product = null;

			Connection connection = DatabaseConnection.getInstance().getConnection();

			String query = "select p.id, p.name, p.description, p.measurementUnit, p.price, m.id as manufacturerId, m.name as manufacturer, u.id as userId "
					+ "from product p inner join manufacturer m on p.manufacturer_id = m.id inner join user u on p.user_id = u.id "
					+ "where p.id=" + entityId;

			System.out.println(query);

			Statement statement = connection.createStatement();

			ResultSet resultSet = statement.executeQuery(query);
			// The filter on p.id gives at most one row here; the inner joins also drop a product
			// whose manufacturer or user row is missing, which then reads as not found.
			while (resultSet.next()) {
				Long id = resultSet.getLong("id");
				String productName = resultSet.getString("name");
				String description = resultSet.getString("description");
				// valueOf throws IllegalArgumentException if the stored text names no
				// MeasurementUnit constant; that is not a SQLException, so it escapes the catch
				// below unchanged.
				MeasurementUnit measurementUnit = MeasurementUnit.valueOf(resultSet.getString("measurementUnit"));
				BigDecimal price = resultSet.getBigDecimal("price");
				Long manufacturerId = resultSet.getLong("manufacturerId");
				String manufacturerName = resultSet.getString("manufacturer");
				Manufacturer manufacturer = new Manufacturer(manufacturerId, manufacturerName);

				Long userId = resultSet.getLong("userId");

				product = new Product();
				product.setId(id);
				product.setName(productName);
				product.setDescription(description);
				product.setMeasurementUnit(measurementUnit);
				product.setPrice(price);
				// Runs a separate user query for each product, in addition to the join query.
				product.setSavedUser(databaseStorageUser.findById(userId));
				product.setManufacturer(manufacturer);
			}

			resultSet.close();
			statement.close();

			// No row leaves product null: findById(999) with no such id throws the same message
			// that a database error produces below.
			if (product == null) {
				throw new Exception("Product does not exist");
			}

			return product;
		} catch (SQLException ex) {
			// The SQL error text is printed and replaced by a generic Exception, so callers cannot
			// tell a database failure from a missing product.
			System.out.println(ex.getMessage());
			throw new Exception("Product does not exist");
		}
	}

	@Override
	public List<Product> getAll() throws Exception {
		// Rows come back in ascending id order; an empty table gives an empty list, not an
		// exception.
		List<Product> products = new ArrayList<>();

		try {
			Connection connection = DatabaseConnection.getInstance().getConnection();

			String query = "select p.id, p.name, p.description, p.measurementUnit, p.price, m.id as manufacturerId, m.name as manufacturer, u.id as userId "
					+ "from product p inner join manufacturer m on p.manufacturer_id = m.id inner join user u on p.user_id = u.id "
					+ "order by p.id";
			System.out.println(query);

			Statement statement = connection.createStatement();

			ResultSet resultSet = statement.executeQuery(query);
			while (resultSet.next()) {
				Long id = resultSet.getLong("id");
				String productName = resultSet.getString("name");
				String description = resultSet.getString("description");
				MeasurementUnit measurementUnit = MeasurementUnit.valueOf(resultSet.getString("measurementUnit"));
				BigDecimal price = resultSet.getBigDecimal("price");
				Long manufacturerId = resultSet.getLong("manufacturerId");
				String manufacturerName = resultSet.getString("manufacturer");
				Manufacturer manufacturer = new Manufacturer(manufacturerId, manufacturerName);

				Long userId = resultSet.getLong("userId");

				Product product = new Product();
				product.setId(id);
				product.setName(productName);
				product.setDescription(description);
				product.setMeasurementUnit(measurementUnit);
				product.setPrice(price);
				product.setSavedUser(databaseStorageUser.findById(userId));
				product.setManufacturer(manufacturer);

				products.add(product);
			}

			resultSet.close();
			statement.close();

		} catch (SQLException ex) {
			System.out.println(ex.getMessage());
			// Unlike findById, the original SQLException is rethrown after printing.
			throw ex;
		}

		return products;
	}

	@Override
	public void add(Product entity) throws SQLException {
		Connection connection = null;
		try {
			connection = DatabaseConnection.getInstance().getConnection();
			// name, description, manufacturer_id, measurementUnit,user_id, price
			String query = "insert into product(name, description, manufacturer_id, measurementUnit,user_id, price) values(?,?,?,?,?,?)";
			try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
				setFields(preparedStatement, entity);
				preparedStatement.executeUpdate();
			}
			connection.commit();
		} catch (Exception e) {
			if (connection != null) {
				// Rolling back before rethrowing discards the insert if setFields or executeUpdate
				// failed.
				connection.rollback();
			}
			throw e;
		}
	}
	
	/**
	 * All products go in one transaction: if the third of five fails, the first two inserts are
	 * rolled back too and nothing is committed. An empty list runs no insert and just commits.
	 */
	public void addAll(List<Product> products) throws Exception {
		Connection connection = null;
		try {
			connection = DatabaseConnection.getInstance().getConnection();
			// name, description, manufacturer_id, measurementUnit,user_id, price
			String query = "insert into product(name, description, manufacturer_id, measurementUnit,user_id, price) values(?,?,?,?,?,?)";
			try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
				for (Product product : products) {
					// One statement is reused; setFields overwrites all six parameters for each
					// product before its executeUpdate.
					setFields(preparedStatement, product);
					preparedStatement.executeUpdate();
				}
			}
			connection.commit();
		} catch (Exception e) {
			if (connection != null) {
				connection.rollback();
			}
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Writes every field of the product to the row of its id in one transaction, as add does.
	 */
	public void update(Product entity) throws SQLException {
		Connection connection = null;
		try {
			connection = DatabaseConnection.getInstance().getConnection();
			String query = "update product set name=?, description=?, manufacturer_id=?, measurementUnit=?, user_id=?, price=? where id=?";
			System.out.println(query);
			try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
				setFields(preparedStatement, entity);
				// Parameter 7 is the id in the where clause; an id that matches no row updates
				// zero rows and raises no error, so the commit still succeeds.
				preparedStatement.setLong(7, entity.getId());
				preparedStatement.executeUpdate();
			}
			connection.commit();
		} catch (Exception e) {
			if (connection != null) {
				connection.rollback();
			}
			throw e;
		}
	}

	/**
	 * Sets parameters 1 to 6 (name, description, manufacturer_id, measurementUnit, user_id, price)
	 * for add, addAll and update.
	 */
	private void setFields(PreparedStatement preparedStatement, Product entity) throws SQLException {
		preparedStatement.setString(1, entity.getName());
		preparedStatement.setString(2, entity.getDescription());
		// A null manufacturer, saved user or measurement unit throws NullPointerException here,
		// before the statement runs, and add, addAll and update then roll back.
		preparedStatement.setLong(3, entity.getManufacturer().getId());
		// The reads turn this text back with MeasurementUnit.valueOf, so it must equal a
		// constant's name.
		preparedStatement.setString(4, entity.getMeasurementUnit().toString());
		preparedStatement.setLong(5, entity.getSavedUser().getId());
		preparedStatement.setBigDecimal(6, entity.getPrice());
	}

}
