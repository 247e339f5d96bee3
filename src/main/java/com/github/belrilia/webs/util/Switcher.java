/*
 * Converts one string parameter into a value of type E and may throw.
 */
package com.github.belrilia.webs.util;

public interface Switcher<E> {
    E switcher(String param) throws Exception;
}
