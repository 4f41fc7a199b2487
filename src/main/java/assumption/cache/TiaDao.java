/*
 * Declares insert, update and lookup operations for TIA rows.
 */
package assumption.cache;

import model.TableInfoAssumption;

public interface TiaDao {
    je.a_2 update(TableInfoAssumption tia);
    je.a_2 insert(TableInfoAssumption tia);
    oe.a_2 findAll();
}
