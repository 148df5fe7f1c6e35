/*
 * Contract for reading users, either all of them or one matched by credentials.
 */
package service;

import domain.User;

import java.util.List;

public interface UserService {

    List<User> getAll() throws Exception;

    User findByUsernameAndPassword(String username, String password) throws Exception;
    
}
