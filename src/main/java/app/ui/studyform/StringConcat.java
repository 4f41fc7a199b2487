/*
 * Joins five strings in order into one StringBuilder, which callers can keep appending to before
 * calling toString.
 */
package app.ui.studyform;

public final class StringConcat {

    public static StringBuilder concatAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }
}
