/*
 * Interface whose implementers can be reset and report a float ratio.
 */
package app.base;

public interface Progressive {
    void reset();
    float getRatio();
}
