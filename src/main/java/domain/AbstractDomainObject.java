/*
 * Base type for table-backed records: subclasses name their table, and can override row mapping
 * and insert fragments, which otherwise return null.
 */
package domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public abstract class AbstractDomainObject {
    public abstract String getTableName();
    public List<AbstractDomainObject> getList(ResultSet rs) throws SQLException{
        return null;
    }
    public String getColumnsForInsert(){
        return null;
    }
    public String getValuesForInsert(){
        return null;
    }
}
