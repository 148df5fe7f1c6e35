/*
 * Contract for fetching a user by id, or by username and password together.
 */
package storage;

import domain.User;

public interface StorageUser{

	User findById(Long entityId) throws Exception;
	
	User findByUsernameAndPassword(String username, String password) throws Exception;
	
}
