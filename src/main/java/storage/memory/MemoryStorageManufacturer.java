/*
 * Keeps a fixed in-memory list of three manufacturers with ids 1 to 3, built in the constructor;
 * getAll returns that same list object, so changes made by callers persist.
 */
package storage.memory;

import domain.Manufacturer;

import java.util.LinkedList;
import java.util.List;

public class MemoryStorageManufacturer{
		
	private List<Manufacturer> manufacturers;
	
	public MemoryStorageManufacturer() {
		manufacturers = new LinkedList<Manufacturer>();
		manufacturers.add(new Manufacturer(1L, "Manufactuer-1"));
		manufacturers.add(new Manufacturer(2L, "Manufactuer-2"));
		manufacturers.add(new Manufacturer(3L, "Manufactuer-3"));
	}

	public List<Manufacturer> getAll() {
		return manufacturers;
	}

}
