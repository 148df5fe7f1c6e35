/*
 * Empty abstract base for StorageProduct, which DatabaseStorageProduct extends.
 */
package storage;

public abstract class AbstractStorageProduct implements StorageProduct{
}
