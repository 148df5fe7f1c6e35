/*
 * Builds SQL text from a domain object's table name and insert fragments and runs it on the shared
 * DatabaseConnection connection. getAll maps result rows through the object's getList, and save
 * inserts one row and then commits.
 */
package storage.generic;

import domain.AbstractDomainObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import storage.database.connection.DatabaseConnection;

public class GenericStorage {
    public List<AbstractDomainObject> getAll(AbstractDomainObject ado) throws SQLException{
        String query = "SELECT * FROM "+ ado.getTableName();
        System.out.println(query);
        Connection conn =  DatabaseConnection.getInstance().getConnection();
        try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(query)) {
            // Mapping must finish here, before try-with-resources closes the ResultSet and
            // Statement.
            return ado.getList(rs);
        }
    }
    
    public void save(AbstractDomainObject ado) throws SQLException{
        // For example, table T with columns "a,b" and values "1,2" gives INSERT INTO T(a,b)
        // VALUES(1,2).
        String query = "INSERT INTO "+ ado.getTableName()+"("
                +ado.getColumnsForInsert()+") VALUES("
                +ado.getValuesForInsert()+")";
        
        System.out.println(query);
        Connection conn =  DatabaseConnection.getInstance().getConnection();
        try (Statement st = conn.createStatement()) {
            st.executeUpdate(query);
        }
        // The commit runs after the statement has closed, and the connection itself stays open for
        // later calls.
        conn.commit();
    }
}
