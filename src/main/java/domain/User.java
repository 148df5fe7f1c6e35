/*
 * Maps a user row to and from the "user" table through the AbstractDomainObject hooks.
 * getTableName names the table, and getList turns query rows into User objects. The two insert
 * methods give a column list and a value list in matching order.
 */
package domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class User extends AbstractDomainObject {

    private Long id;
    private String username;
    private String password;
    private String firstName;
    private String lastName;
    private String email;

    /**
     * Empty instance that serves as a template for the table name and the row mapping, as the
     * generic getAll receives in the tests.
     */
    public User() {
    }

    public User(Long id, String username, String password, String firstName, String lastName, String email) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String getTableName() {
        return "user";
    }

    @Override
    public List<AbstractDomainObject> getList(ResultSet rs) throws SQLException {
        List<AbstractDomainObject> list = new ArrayList<>();
        // Reads the result set through to its end, making one User per row, so an empty set yields
        // an empty list.
        while (rs.next()) {
            list.add(new User(rs.getLong("id"), rs.getString("username"), rs.getString("password"),
                    rs.getString("firstName"), rs.getString("lastName"), rs.getString("email")));
        }
        return list;
    }

    @Override
    public String getColumnsForInsert() {
        // Leaves out id and lists the columns in the same order that getValuesForInsert emits the
        // values.
        return "username, password, firstName, lastName, email";
    }

    @Override
    public String getValuesForInsert() {
        return "'" + username + "', '" + password + "', '" + firstName + "', '" + lastName + "', '" + email + "'";
    }
}
