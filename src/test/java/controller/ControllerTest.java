/*
 * Exercises the Controller singleton end to end against the seeded database: login, manufacturer
 * listing, saving one or several products, listing, viewing and editing. The tests rely on the
 * seed data, which has users pera (id 1) and zika (id 2) and three manufacturers. They also rely
 * on find to pick saved rows back out by name.
 */
package controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import domain.Manufacturer;
import domain.MeasurementUnit;
import domain.Product;
import domain.User;

import java.math.BigDecimal;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;

import storage.database.connection.DatabaseConnection;

/**
 * Runs against the MariaDB database loaded from schema.sql.
 */
class ControllerTest {
	private final Controller controller = Controller.getInstance();

	/**
	 * Builds a complete unsaved product; logging in as zika on each call supplies a real saved-by
	 * user with a database id.
	 */
	private Product product(String name, Manufacturer manufacturer) throws Exception {
		Product product = new Product();
		product.setName(name);
		product.setDescription(name + " description");
		product.setManufacturer(manufacturer);
		product.setMeasurementUnit(MeasurementUnit.KILOGRAM);
		product.setSavedUser(controller.logIn("zika", "zika"));
		// A BigDecimal from "12.50" has scale 2, and BigDecimal equality compares scale, so the
		// stored price must come back as 12.50, not 12.5.
		product.setPrice(new BigDecimal("12.50"));
		return product;
	}

	/**
	 * Returns the first listed product with the name, or null; names repeated across tests or runs
	 * resolve to the lowest id.
	 */
	private Product find(String name) throws Exception {
		for (Product product : controller.getAllProducts()) {
			if (product.getName().equals(name)) {
				return product;
			}
		}
		return null;
	}

	@Test
	void logInAcceptsOnlyTheRightPassword() throws Exception {
		User user = controller.logIn("pera", "pera");
		assertEquals(1L, user.getId());
		assertEquals("pera", user.getUsername());
		// A wrong password fails with the same message as an unknown user.
		Exception wrong = assertThrows(Exception.class, () -> controller.logIn("pera", "zika"));
		assertEquals("User does not exist", wrong.getMessage());
	}

	@Test
	void listsTheManufacturers() {
		List<Manufacturer> manufacturers = controller.getAllManufacturers();
		assertEquals(3, manufacturers.size());
		assertEquals("Manufactuer-2", manufacturers.get(1).getName());
	}

	@Test
	void savedProductIsListedWithItsManufacturerAndUser() throws Exception {
		// Only the manufacturer's id is given, so the name asserted below must come from storage.
		controller.saveProduct(product("Flour", new Manufacturer(2L, null)));
		Product saved = find("Flour");
		assertEquals("Manufactuer-2", saved.getManufacturer().getName());
		assertEquals("zika", saved.getSavedUser().getUsername());
	}

	@Test
	void savesAListInOneTransaction() throws Exception {
		controller.saveProducts(List.of(product("Salt", new Manufacturer(1L, null)), product("Sugar", new Manufacturer(3L, null))));
		assertEquals("Salt", find("Salt").getName());
		assertEquals("Sugar", find("Sugar").getName());

		// The second product has no manufacturer, so the save fails. Rice, which is listed first,
		// must not remain, because its insert is rolled back with the rest.
		assertThrows(Exception.class, () -> controller.saveProducts(List.of(product("Rice", new Manufacturer(1L, null)), product("Oil", null))));
		assertNull(find("Rice"));
	}

	@Test
	void listsProductsInIdOrder() throws Exception {
		controller.saveProducts(List.of(product("Milk", new Manufacturer(1L, null)), product("Eggs", new Manufacturer(1L, null))));
		List<Product> products = controller.getAllProducts();
		for (int i = 1; i < products.size(); i++) {
			assertTrue(products.get(i - 1).getId() < products.get(i).getId());
		}

		// Renames the manufacturer table through the shared connection so that product listing
		// fails. Unlike manufacturer listing, this failure must reach the caller as an exception.
		Statement statement = DatabaseConnection.getInstance().getConnection().createStatement();
		statement.execute("rename table manufacturer to manufacturer_away");
		try {
			assertThrows(Exception.class, () -> controller.getAllProducts());
		} finally {
			// Restored in finally so later tests still find the table.
			statement.execute("rename table manufacturer_away to manufacturer");
			statement.close();
		}
	}

	@Test
	void viewsAProductWithEveryField() throws Exception {
		controller.saveProduct(product("Honey", new Manufacturer(3L, null)));
		Product product = controller.getProduct(find("Honey").getId());
		assertEquals("Honey", product.getName());
		assertEquals("Honey description", product.getDescription());
		assertEquals("Manufactuer-3", product.getManufacturer().getName());
		assertEquals(MeasurementUnit.KILOGRAM, product.getMeasurementUnit());
		assertEquals("zika", product.getSavedUser().getUsername());
		assertEquals(new BigDecimal("12.50"), product.getPrice());

		// An id no product has, such as -1, fails with this message instead of returning null.
		Exception unknown = assertThrows(Exception.class, () -> controller.getProduct(-1L));
		assertEquals("Product does not exist", unknown.getMessage());
	}

	@Test
	void editsAProduct() throws Exception {
		controller.saveProduct(product("Bread", new Manufacturer(1L, null)));
		// A fresh product carrying the saved one's id. Every field differs from the original, so
		// each assertion below proves that field was updated.
		Product edited = product("Rye bread", new Manufacturer(2L, null));
		edited.setId(find("Bread").getId());
		edited.setDescription("Dark");
		edited.setMeasurementUnit(MeasurementUnit.PIECE);
		edited.setSavedUser(controller.logIn("pera", "pera"));
		edited.setPrice(new BigDecimal("3.20"));
		controller.updateProduct(edited);

		Product product = controller.getProduct(edited.getId());
		assertEquals("Rye bread", product.getName());
		assertEquals("Dark", product.getDescription());
		assertEquals("Manufactuer-2", product.getManufacturer().getName());
		assertEquals(MeasurementUnit.PIECE, product.getMeasurementUnit());
		assertEquals("pera", product.getSavedUser().getUsername());
		assertEquals(new BigDecimal("3.20"), product.getPrice());
	}
}
