/*
 * Single shared entry point that forwards login, manufacturer listing and product reads and writes
 * to database-backed storage objects created once with the instance. Every call goes straight to
 * one storage method, and exceptions from storage reach the caller unchanged.
 */
package controller;

import domain.Manufacturer;
import domain.Product;
import domain.User;

import java.sql.SQLException;
import java.util.List;

import storage.StorageManufacturer;
import storage.StorageProduct;
import storage.StorageUser;
import storage.database.DatabaseStorageManufacturer;
import storage.database.DatabaseStorageProduct;
import storage.database.DatabaseStorageUser;

public class Controller {
	private static Controller instance;
	private final StorageUser storageUser = new DatabaseStorageUser();
	private final StorageManufacturer storageManufacturer = new DatabaseStorageManufacturer();
	private final StorageProduct storageProduct = new DatabaseStorageProduct();

	private Controller() {
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so all
	 * callers share the three storage fields.
	 */
	public static Controller getInstance() {
		if (instance == null) {
			instance = new Controller();
		}
		return instance;
	}

	public User logIn(String username, String password) throws Exception {
		return storageUser.findByUsernameAndPassword(username, password);
	}

	public List<Manufacturer> getAllManufacturers() {
		return storageManufacturer.getAll();
	}

	public void saveProduct(Product product) throws SQLException {
		storageProduct.add(product);
	}

	/**
	 * addAll, like update below, is not part of StorageProduct, so the field is cast to the
	 * database class it is always initialized with.
	 */
	public void saveProducts(List<Product> products) throws Exception {
		((DatabaseStorageProduct) storageProduct).addAll(products);
	}

	public List<Product> getAllProducts() throws Exception {
		return storageProduct.getAll();
	}

	public Product getProduct(Long productId) throws Exception {
		return storageProduct.findById(productId);
	}

	public void updateProduct(Product updatedProduct) throws Exception {
		((DatabaseStorageProduct) storageProduct).update(updatedProduct);
	}
}
