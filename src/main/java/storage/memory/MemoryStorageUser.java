/*
 * Holds two seeded users with ids 1 and 2 in a list built at construction; getUsers hands back
 * that live list itself.
 */
package storage.memory;

import domain.User;

import java.util.ArrayList;
import java.util.List;

public class MemoryStorageUser{
		
	private List<User> users;
	
	public MemoryStorageUser() {
		users = new ArrayList<User>();
		users.add(new User(1L, "pera", "pera", "Pera", "Peric", "user1@mail.example"));
		users.add(new User(2L, "zika", "zika", "Zika", "Zivkovic", "user2@mail.example"));
	}

	public List<User> getUsers() {
		return users;
	}

}
