/*
 * Groups stateless Switcher implementations that turn a request string into a boxed primitive or
 * Character through the JDK parse methods, so one instance can serve every call.
 */
package com.github.belrilia.webs.util;

public abstract class TypeConvertUtil {

    public static class BooleanSwitcher implements Switcher<Boolean> {
        @Override
        public Boolean switcher(String param) throws Exception {
            // Never throws: only "true" in any letter case gives true, while "yes", "1" and null
            // all give false.
            return Boolean.parseBoolean(param);
        }
    }

    public static class ByteSwitcher implements Switcher<Byte> {
        @Override
        public Byte switcher(String param) throws Exception {
            // The range is -128 to 127, so "200" throws NumberFormatException, as does any
            // non-numeric text.
            return Byte.parseByte(param);
        }
    }

    public static class FloatSwitcher implements Switcher<Float> {
        @Override
        public Float switcher(String param) throws Exception {
            // Accepts forms such as "1e3", which gives 1000.0, and trims surrounding whitespace;
            // null throws NullPointerException.
            return Float.parseFloat(param);
        }
    }

    public static class DoubleSwitcher implements Switcher<Double> {
        @Override
        public Double switcher(String param) throws Exception {
            return Double.parseDouble(param);
        }
    }

    public static class LongSwitcher implements Switcher<Long> {

        @Override
        public Long switcher(String param) throws Exception {
            return Long.parseLong(param);
        }
    }

    public static class ShortSwitcher implements Switcher<Short> {

        @Override
        public Short switcher(String param) throws Exception {
            return Short.parseShort(param);
        }
    }

    public static class IntegerSwitcher implements Switcher<Integer> {

        @Override
        public Integer switcher(String param) throws Exception {
            // Overflow is not clamped: "2147483648" throws NumberFormatException, and so does
            // null.
            return Integer.parseInt(param);
        }
    }

    public static class CharacterSwitcher implements Switcher<Character> {
        @Override
        public Character switcher(String s) {
            // Null throws NullPointerException here, and a longer string keeps only its first
            // char, so "abc" gives 'a'.
            if (s.length() == 0) {
                throw new IllegalArgumentException("Cannot convert empty string to char.");
            }
            return s.charAt(0);
        }
    }
}
