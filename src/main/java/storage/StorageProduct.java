/*
 * Contract for looking up one product by id, listing all products, and inserting one.
 */
package storage;

import domain.Product;

import java.sql.SQLException;
import java.util.List;

public interface StorageProduct{
	
	Product findById(Long entityId) throws Exception;

	List<Product> getAll() throws Exception;

	void add(Product entity) throws SQLException;

}
