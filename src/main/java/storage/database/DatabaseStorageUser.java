/*
 * Finds users by delegating to UserService. The lookup by id scans the whole user list, while the
 * credential lookup is passed straight through.
 */
package storage.database;

import domain.User;

import service.UserService;
import service.impl.UserServiceImpl;
import storage.AbstractStorageUser;

/**
 * User storage over the users table, read through UserServiceImpl.
 */
public class DatabaseStorageUser extends AbstractStorageUser {
	private final UserService userService = new UserServiceImpl();

	@Override
	public User findById(Long entityId) throws Exception {
		for (User user : userService.getAll()) {
			if (user.getId().equals(entityId)) {
				return user;
			}
		}
		// Reached when no listed user has the given id, which includes the case of an empty table.
		throw new Exception("User does not exist");
	}

	@Override
	public User findByUsernameAndPassword(String username, String password) throws Exception {
		return userService.findByUsernameAndPassword(username, password);
	}

}
