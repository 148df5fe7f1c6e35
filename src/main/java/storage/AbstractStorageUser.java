/*
 * Empty abstract base implementing StorageUser and adding no methods or state.
 */
package storage;

public abstract class AbstractStorageUser implements StorageUser{
}
