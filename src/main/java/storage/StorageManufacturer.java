/*
 * Contract for reading every manufacturer as a list, used by the controller.
 */
package storage;

import domain.Manufacturer;

import java.util.List;

public interface StorageManufacturer{

	List<Manufacturer> getAll();
	
}
