/*
 * Single-method interface: execute runs work and may throw SpanException.
 */
package app.base;

import b7.SpanException;

public interface Task2 {
    void execute() throws SpanException;
}
