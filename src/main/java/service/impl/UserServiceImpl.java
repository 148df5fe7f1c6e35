/*
 * Serves user lookups by loading every row of the User table through GenericStorage and casting
 * each row to User. SQL failures are logged and rethrown as a plain Exception that carries only
 * the message.
 */
package service.impl;

import domain.AbstractDomainObject;
import domain.User;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import service.UserService;

import storage.generic.GenericStorage;

public class UserServiceImpl implements UserService {

    GenericStorage storage = new GenericStorage();

    @Override
    public List<User> getAll() throws Exception {
        try {
            List<User> users = new ArrayList<>();
            // A fresh User tells storage which table to read and how to map its rows.
            List<AbstractDomainObject> lista = storage.getAll(new User());
            for (AbstractDomainObject o : lista) {
                users.add((User) o);
            }
            return users;
        } catch (SQLException ex) {
            Logger.getLogger(UserServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            // The original SQLException type and stack are not passed on; callers see only its
            // message.
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public User findByUsernameAndPassword(String username, String password) throws Exception {
        try {
            List<AbstractDomainObject> lista = storage.getAll(new User());
            for (AbstractDomainObject o : lista) {
                User current = (User) o;
                // Both fields must match exactly, case-sensitive, and the first matching row is
                // returned.
                if (current.getUsername().equals(username) && current.getPassword().equals(password)) {
                    return current;
                }
            }
            // This is not an SQLException, so the catch below skips it and it reaches the caller
            // unlogged.
            throw new Exception("User does not exist");
        } catch (SQLException ex) {
            Logger.getLogger(UserServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            throw new Exception(ex.getMessage());
        }
    }

}
