/*
 * Integer codes that identify product operations, numbered one after another from 1 through 5.
 */
package usecase;

public interface UseCase {
    
public static final int UC_NEW_PRODUCT=1;
public static final int UC_VIEW_PRODUCT=UC_NEW_PRODUCT +1;
public static final int UC_EDIT_PRODUCT=UC_NEW_PRODUCT+2;
public static final int UC_SEARCH_PRODUCT=UC_NEW_PRODUCT +3;
public static final int UC_NEW_PRODUCT_LIST=UC_NEW_PRODUCT +4;
}
