/*
 * Units that a product's quantity and price are counted in.
 */
package domain;

public enum MeasurementUnit {
    PIECE, KILOGRAM, LITRE
}
