/*
 * Checks the user service against the seeded users. The credential lookup returns zika with id 2,
 * and a wrong password fails with "User does not exist". The full list must hold both seed users.
 */
package service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import domain.User;

import java.util.List;

import org.junit.jupiter.api.Test;

import service.UserService;

/**
 * Runs against the MariaDB database loaded from schema.sql.
 */
class UserServiceImplTest {
    private final UserService userService = new UserServiceImpl();

    @Test
    void findsUserByUsernameAndPasswordOnly() throws Exception {
        assertEquals(2L, userService.findByUsernameAndPassword("zika", "zika").getId());
        Exception wrong = assertThrows(Exception.class, () -> userService.findByUsernameAndPassword("zika", "pera"));
        assertEquals("User does not exist", wrong.getMessage());
    }

    @Test
    void listsTheUsers() throws Exception {
        List<String> usernames = userService.getAll().stream().map(User::getUsername).toList();
        // containsAll tolerates extra users, such as one saved by another test.
        assertTrue(usernames.containsAll(List.of("pera", "zika")));
    }
}
