/*
 * Lists languages, each keeping its code strings as a fixed-size list.
 */
package locale;

import java.util.Arrays;
import java.util.List;

public enum Language {
    BENGALI("beng", "bng2");

    public final List<String> codes;

    Language(String... codes) {
        this.codes = Arrays.asList(codes);
    }
}
