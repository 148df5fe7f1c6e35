/*
 * Mutable bean for a product. It is filled through setters and read through getters, and it does
 * no checks of its own. It links to a Manufacturer and to the User who saved it. The price is kept
 * as a BigDecimal so its scale is kept, as in 12.50.
 */
package domain;

import java.math.BigDecimal;

public class Product {

    private Long id;
    private String name;
    private String description;
    /**
     * Callers may set a Manufacturer that carries only an id and a null name; the tests read the
     * name back from storage afterwards.
     */
    private Manufacturer manufacturer;
    private MeasurementUnit measurementUnit;
    private User savedUser;
    private BigDecimal price;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public MeasurementUnit getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(MeasurementUnit measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public User getSavedUser() {
        return savedUser;
    }

    public void setSavedUser(User savedUser) {
        this.savedUser = savedUser;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
