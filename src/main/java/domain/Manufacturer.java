/*
 * Read-only pair of a manufacturer's id and name, both fixed by the constructor.
 */
package domain;

public class Manufacturer {

    private Long id;
    private String name;

    public Manufacturer(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
