/*
 * Checks the generic storage with User as its domain object. A saved user must then appear in the
 * user service's list and be able to log in through the Controller. getAll must also close the
 * result set it hands to getList.
 */
package storage.generic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import controller.Controller;
import domain.AbstractDomainObject;
import domain.User;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

import service.impl.UserServiceImpl;

/**
 * Runs against the MariaDB database loaded from schema.sql.
 */
class GenericStorageTest {

    @Test
    void savedUserIsListedAndCanLogIn() throws Exception {
        new GenericStorage().save(new User(null, "mika", "secret", "Mika", "Mikic", "mika@mail.example"));

        assertTrue(new UserServiceImpl().getAll().stream().anyMatch(user -> user.getUsername().equals("mika")));
        assertEquals("mika", Controller.getInstance().logIn("mika", "secret").getUsername());
    }

    @Test
    void getAllClosesItsResultSet() throws Exception {
        ResultSet[] read = new ResultSet[1];
        // The anonymous subclass keeps a handle on the ResultSet while still delegating to User's
        // mapping, so the closed check can run after getAll returns.
        new GenericStorage().getAll(new User() {
            @Override
            public List<AbstractDomainObject> getList(ResultSet rs) throws SQLException {
                read[0] = rs;
                return super.getList(rs);
            }
        });
        assertTrue(read[0].isClosed());
    }
}
