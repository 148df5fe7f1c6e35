/*
 * Empty abstract base implementing StorageManufacturer without adding any members.
 */
package storage;

public abstract class AbstractStorageManufacturer implements StorageManufacturer{
}
