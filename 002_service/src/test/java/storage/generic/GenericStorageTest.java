package storage.generic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import controller.Controller;
import domain.User;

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
}
